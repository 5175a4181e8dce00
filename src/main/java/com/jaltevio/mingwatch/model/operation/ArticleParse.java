package com.jaltevio.mingwatch.model.operation;

public class ArticleParse {
}
