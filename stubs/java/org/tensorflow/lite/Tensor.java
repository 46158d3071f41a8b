// Stand-in for TensorFlow Lite's Tensor (org.tensorflow:tensorflow-lite-api): the shape of one input
// or output of the model (see Interpreter).
package org.tensorflow.lite;

public interface Tensor {
    int[] shape();
}
