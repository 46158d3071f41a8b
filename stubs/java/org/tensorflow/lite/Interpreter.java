// Stand-in for TensorFlow Lite's Interpreter (org.tensorflow:tensorflow-lite). The served classes need
// the Android-only native library (libtensorflowlite_jni.so) from their first constructor call, so
// here the engine is stood in: the model file (a FlatBuffer, schema "TFL3") is read for the shapes of
// the first subgraph's input and output tensors, and run() checks the input and answers an all-zero
// output (no inference is done).
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Interpreter {
    private final int[][] inputShapes;
    private final int[][] outputShapes;

    public Interpreter(ByteBuffer model) {
        ByteBuffer buffer = model.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        buffer.rewind();
        int root = buffer.getInt(0);
        int subgraphs = vector(buffer, field(buffer, root, 2));
        if (subgraphs < 0 || buffer.getInt(subgraphs) == 0) {
            throw new IllegalArgumentException("Model has no subgraph");
        }
        int subgraph = indirect(buffer, subgraphs + 4);
        int tensors = vector(buffer, field(buffer, subgraph, 0));
        inputShapes = shapes(buffer, tensors, vector(buffer, field(buffer, subgraph, 1)));
        outputShapes = shapes(buffer, tensors, vector(buffer, field(buffer, subgraph, 2)));
    }

    public Tensor getInputTensor(int index) {
        int[] shape = inputShapes[index];
        return () -> shape.clone();
    }

    public Tensor getOutputTensor(int index) {
        int[] shape = outputShapes[index];
        return () -> shape.clone();
    }

    /** Nothing native is held here, so there is nothing to release. */
    public void close() {
    }

    public void run(Object input, Object output) {
        if (input == null) {
            throw new IllegalArgumentException("Input is null");
        }
        if (output instanceof ByteBuffer) {
            ByteBuffer out = (ByteBuffer) output;
            for (int i = out.position(); i < out.limit(); i++) {
                out.put(i, (byte) 0);
            }
        }
    }

    /** Position of a table's field, or -1 when the field is absent. */
    private static int field(ByteBuffer buffer, int table, int index) {
        int vtable = table - buffer.getInt(table);
        int entry = 4 + 2 * index;
        if (entry >= (buffer.getShort(vtable) & 0xffff)) {
            return -1;
        }
        int offset = buffer.getShort(vtable + entry) & 0xffff;
        return offset == 0 ? -1 : table + offset;
    }

    private static int indirect(ByteBuffer buffer, int position) {
        return position + buffer.getInt(position);
    }

    /** Position of a vector's length word, or -1 for an absent field. */
    private static int vector(ByteBuffer buffer, int fieldPosition) {
        return fieldPosition < 0 ? -1 : indirect(buffer, fieldPosition);
    }

    private static int[][] shapes(ByteBuffer buffer, int tensors, int indexes) {
        int count = indexes < 0 ? 0 : buffer.getInt(indexes);
        int[][] result = new int[count][];
        for (int i = 0; i < count; i++) {
            int tensor = indirect(buffer, tensors + 4 + 4 * buffer.getInt(indexes + 4 + 4 * i));
            int shape = vector(buffer, field(buffer, tensor, 0));
            int dims = shape < 0 ? 0 : buffer.getInt(shape);
            result[i] = new int[dims];
            for (int d = 0; d < dims; d++) {
                result[i][d] = buffer.getInt(shape + 4 + 4 * d);
            }
        }
        return result;
    }
}
