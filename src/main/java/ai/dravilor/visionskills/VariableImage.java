/*
 * Holds an image-typed skill variable and routes its pixels either into a Java-side Bitmap or into
 * VisionSkillsManager, depending on the owning configuration's run mode. In REMOTE mode the
 * setters keep or convert the bitmap locally; in other modes bitmaps, NV21 bytes and YUV_420_888
 * planes are handed to the manager. The getters first ask the manager to sync output and
 * configuration variables, so _bitmap can change on a read. The static add methods build the
 * variable and register it in the given list.
 */
package ai.dravilor.visionskills;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class VariableImage extends Variable {
    public static String FormatNone = "None";

    public static String FormatLuma = "Luma";

    public static String FormatCompressed = "Compressed";

    public static String FormatRGBAFloat = "RGBAFloat";

    public static String FormatRGBFloat = "RGBFloat";

    public static String FormatLumaFloat = "LumaFloat";

    public static String FormatRGB = "RGB";

    public static String FormatNV12 = "NV12";

    public static String FormatRGBA = "RGBA";

    /**
     * Requirements text given at creation; the add overload without it stores an empty string.
     */
    private String _requirements;

    /**
     * Java-side bitmap. It is set directly in REMOTE mode or by setBitmapForOutput and
     * setOutputBitmap, and returned after a sync.
     */
    private Bitmap _bitmap;

    private VariableImage(int typeIdx, int configurationIdx, String name, eUsage usageMode, String requirements)
    {
        super(typeIdx, configurationIdx, eType.eTypeImage, name, usageMode);
        _requirements = requirements;
    }

    protected static VariableImage add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usageMode)
    {
        VariableImage in = new VariableImage(typeIdx, configurationIdx, name, usageMode, "");
        list.add(in);
        return in;
    }

    protected static VariableImage add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usageMode, String requirements)
    {
        VariableImage in = new VariableImage(typeIdx, configurationIdx, name, usageMode, requirements);
        list.add(in);
        return in;
    }

    public Bitmap getBitmap()
    {
        VisionSkillsManager.syncIfOutputOrConfigurationVariable(this);
        return _bitmap;
    }

    /**
     * Returns the synced image in the caller's bitmap when that bitmap is mutable; a null or
     * immutable bitmap falls back to getBitmap.
     */
    public Bitmap getBitmap(Bitmap bitmap) {
        if (bitmap == null || !bitmap.isMutable())
            return getBitmap();

        // sync into the caller's bitmap, then restore the own one
        Bitmap original = _bitmap;
        // Whatever _bitmap holds after the sync is returned, which need not be the caller's
        // object. The instance's own bitmap is put back afterwards either way.
        _bitmap = bitmap;

        VisionSkillsManager.syncIfOutputOrConfigurationVariable(this);
        Bitmap res = _bitmap;

        _bitmap = original;

        return res;
    }

    protected Bitmap getOutputBitmap()
    {
        return _bitmap;
    }

    String getRequirements()
    {
        return _requirements;
    }

    public int[] getResolution()
    {
        return VisionSkillsManager.getImageVarResolution(this);
    }

    public void recycle() {
        if (_bitmap != null) {
            _bitmap.recycle();
        }
        VisionSkillsManager.deallocateImageVar(this);
    }

    public void setBitmap(Bitmap bitmap)
    {
        // Output usage is only logged; the code below still runs.
        if (usage() == eUsage.eUsageOutput)
        {
            VSLog.e("", "don't call VariableImage.setBitmap for output only image");
        }

        // REMOTE keeps the bitmap in this object; other modes pass it to the manager and leave
        // _bitmap unchanged.
        if (VisionSkillsManager.getConfig(configOwnerIdx()).getRunMode() == VisionSkill.RunMode.REMOTE)
        {
            _bitmap = bitmap;
        }
        else
        {
            VisionSkillsManager.setImageVar(this, bitmap);
        }
    }

    public void setBitmapForOutput(Bitmap bitmap) {
        // A null bitmap skips both the mutability check and the assignment but is still passed to
        // the manager. An immutable bitmap is rejected before the manager is called.
        if (bitmap != null) {
            if (!bitmap.isMutable()) {
                VSLog.e("", "setBitmapForOutput: bitmap has to be mutable");
                return;
            }
            _bitmap = bitmap;
        }
        VisionSkillsManager.setOutputVariableBitmap(this, bitmap);
    }

    public void setNV21(byte[] data, int width, int height)
    {
        if (VisionSkillsManager.getConfig(configOwnerIdx()).getRunMode() == VisionSkill.RunMode.REMOTE)
        {
            // The current bitmap is passed along with the NV21 data, and the returned bitmap
            // replaces it.
            _bitmap = VisionSkillsManager.convertNV21ToBitmap(_bitmap, data, width, height);
        }
        else
        {
            VisionSkillsManager.setImageVarNV21(this, data, width, height);
        }
    }

    protected void setOutputBitmap(Bitmap bitmap)
    {
        _bitmap = bitmap;
    }

    public void setYUV_420_888_Planes(int width, int height,
                                      ByteBuffer yBuffer, int yRowStride,
                                      ByteBuffer uBuffer,
                                      ByteBuffer vBuffer,
                                      int uvRowStride, int uvPixelStride)
    {
        if (VisionSkillsManager.getConfig(configOwnerIdx()).getRunMode() == VisionSkill.RunMode.REMOTE)
        {
            // In REMOTE mode the planes are first packed into an NV21 array, then converted the
            // same way as in setNV21.
            byte[] nv21 = VisionSkillsManager.convertYUV420toNV21(width, height,
                    yBuffer, yRowStride, uBuffer, vBuffer, uvRowStride,
                    uvPixelStride);

            _bitmap = VisionSkillsManager.convertNV21ToBitmap(_bitmap, nv21, width, height);
        }
        else
        {
            VisionSkillsManager.setImageVarYUV_420_888(this, width, height,
                    yBuffer, yRowStride, uBuffer, vBuffer, uvRowStride,
                    uvPixelStride);
        }
    }
}
