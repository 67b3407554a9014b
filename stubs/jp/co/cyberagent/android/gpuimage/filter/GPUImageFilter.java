/* Replacement for gpuimage's GPUImageFilter base (GPUImage is not available), kept in stubs/: a per-pixel
   colour filter that GPUFilterTransformation applies; this base leaves the colour as it is. */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {

    /** The filtered ARGB colour of one pixel. */
    public int apply(int argb) {
        return argb;
    }
}
