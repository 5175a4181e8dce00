package com.jaltevio.mingwatch.library.api;

public class AuthenticationApiFactory {
}
