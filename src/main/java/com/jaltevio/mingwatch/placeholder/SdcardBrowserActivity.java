package com.jaltevio.mingwatch.placeholder;

public class SdcardBrowserActivity {
}
