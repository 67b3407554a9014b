/* Replacement for gpuimage's GPUImageColorInvertFilter (GPUImage is not available), kept in stubs/: inverts the
   red, green and blue of each pixel, keeping alpha. */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {

    @Override
    public int apply(int argb) {
        return (argb & 0xff000000) | (~argb & 0x00ffffff);
    }
}
