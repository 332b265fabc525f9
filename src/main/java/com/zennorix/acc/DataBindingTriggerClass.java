package com.zennorix.acc;

/**
 * Databinding 编译触发实体类
 */
public class DataBindingTriggerClass {
}
