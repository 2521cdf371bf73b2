package com.amap.api.col.core;

/**
 *  扩展
 */
public abstract class GeneratedExtension<ContainingType extends MessageLite, Type> {
}
