package com.jaltevio.mingwatch.folioview.view;

public class ArticleInfoView {
}
