package com.amap.api.col.core;

import com.google.protobuf.MessageLite;

/**
 *  扩展
 */
public abstract class GeneratedExtension<ContainingType extends MessageLite, Type> {
}
