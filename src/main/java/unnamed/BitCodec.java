/*
 * Wraps a delegate codec and records an input size and an output size. encode and decode forward
 * to the delegate. When the argument lies in 0..size inclusive, the result then goes to
 * CodecChecks together with the opposite size. The blend calls cast the delegate to
 * BlendCodecImpl. The CodecSpec constructor builds that delegate over a CodecTable, and the other
 * constructors store whatever delegate the caller passes.
 */
package unnamed;

public final class BitCodec implements Codec, BlendCodec {
   public int inputSize;
   public int outputSize;
   public Object delegate;

   public BitCodec(int outputSize, int inputSize, CodecSpec spec) {
      this.inputSize = inputSize;
      this.outputSize = outputSize;
      CodecTable table = new CodecTable(outputSize, inputSize, spec);
      BlendCodecImpl blendCodec = new BlendCodecImpl(table);
      this.delegate = blendCodec;
   }

   @Override
   public int encode(int value) {
      int result = ((Codec)this.delegate).encode(value);
      // The check runs only for values in 0..inputSize with both ends included; with inputSize
      // 255, encode(255) is checked, while encode(256) or encode(-1) returns the delegate's result
      // unchecked.
      if (0 <= value && value <= this.inputSize) {
         CodecChecks.checkEncode(result, this.outputSize, value);
      }

      return result;
   }

   @Override
   public int getInputSize() {
      return this.inputSize;
   }

   @Override
   public int decode(int encoded) {
      int result = ((Codec)this.delegate).decode(encoded);
      // Same rule for decoding: only encoded values from 0 up to outputSize inclusive are checked
      // against inputSize.
      if (0 <= encoded && encoded <= this.outputSize) {
         CodecChecks.checkDecode(result, this.inputSize, encoded);
      }

      return result;
   }

   @Override
   public int getOutputSize() {
      return this.outputSize;
   }

   @Override
   public Bits blend(long value, Bits a, Bits b, Bits dest) {
      // The cast needs a BlendCodecImpl delegate, as built by the CodecSpec constructor.
      return ((BlendCodecImpl)this.delegate).blend(value, a, b, dest);
   }

   @Override
   public Bits blendInverse(long ratio, Bits c, Bits d, Bits dest) {
      return ((BlendCodecImpl)this.delegate).blendInverse(ratio, c, d, dest);
   }

   public BitCodec() {
      this.delegate = new BitCodec[256];
      this.inputSize = 0;
      this.outputSize = 0;
   }

   public BitCodec(int outputSize, int inputSize, ContentProvider block) {
      this.inputSize = inputSize;
      this.outputSize = outputSize;
      this.delegate = block;
   }

   public BitCodec(Codec delegate, int outputSize, int inputSize) {
      this.delegate = delegate;
      this.inputSize = inputSize;
      this.outputSize = outputSize;
   }

   public BitCodec(int value) {
   }
}
