package com.jaltevio.mingwatch.foliomodel.parser;

public class FolioXmlReader {
}
