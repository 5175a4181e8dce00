package com.jaltevio.mingwatch.model;

public class DistributionState {
}
