/*
 * Buffer parameter for an Operation's memory-reference slots. The array and size constructors set
 * size to the buffer length, while the empty constructor leaves buffer null and size zero.
 */
package com.fennetix.teec;

public class MemoryReference extends Parameter {
    public byte[] buffer;
    public int size;

    @Override
    public void finalize() {
	super.finalize();
    }
    
    public MemoryReference() {
    }

    public MemoryReference(int size) {
	this.size = size;
	this.buffer = new byte[size];
    }

    public MemoryReference(byte[] buf) {
    this.buffer = buf;
    this.size = buf.length;
    }
}
