package com.jaltevio.mingwatch.folioview.controller;

public class ViewControllerFactory {
}
