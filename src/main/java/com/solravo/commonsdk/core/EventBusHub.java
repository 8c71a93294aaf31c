package com.solravo.commonsdk.core;

//here defines the all eventbus hub
public interface EventBusHub {
}
