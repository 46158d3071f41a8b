/*
 * Bridges Java skill configurations, skill instances and their typed variables to a native runtime
 * that is loaded once, when the class is loaded. Each native call except the one that creates the
 * runtime receives that runtime handle, and variable calls also take an owner handle, a usage
 * code, an instance index and a variable name. Native methods report failure by returning a
 * non-null String, and the _orThrow wrappers turn it into a logged VisionSkillsException. A static
 * table maps configuration handles to their ConfigurationBase objects, so a binding reported by
 * the runtime can be resolved back to a Java Variable. Values go in through setVar and the image
 * setters and come back through getVariable, which unpacks single-element out-arrays filled by
 * native code; the remaining helpers convert between Bitmap, YUV_420_888 planes and NV21 bytes.
 */
package ai.dravilor.visionskills;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so all configurations and skills in the process share one native runtime
 * handle and one handle table.
 */
public final class VisionSkillsManager {
    private static final String TAG = "VisionSkillsManager";

    /**
     * Holds the runtime handle returned by InstanceNew and is passed as the first argument of
     * every native call; it stays -1 when the library cannot be loaded.
     */
    private static int mInstanceId = -1;
    /**
     * Written by createConfiguration, cleared by deallocateConfiguration, and read by
     * createInstance, getVariableBinding and getConfig; a handle that was never registered reads
     * back as null.
     */
    private static Map<Integer, ConfigurationBase> mConfigTable = new HashMap<Integer, ConfigurationBase>();

    private static boolean mLoaded;
    /**
     * Becomes true only after InstanceNew has run, and throwIfNotInitialized checks it; mLoaded
     * alone is not consulted by the API methods.
     */
    private static boolean mIsInitialized;

    /**
     * Null until setAppContext is called; nothing else in this class reads it.
     */
    private static Context mContext;

    /**
     * Integer usage codes sent to native code, filled in by the static initializer and returned by
     * nativeUsage.
     */
    private static int eVarUsageConfiguration, eVarUsageInput, eVarUsageOutput;

    static {
        // Starts out true and is cleared only if loading throws, so one flag records the outcome
        // of the load.
        mLoaded = true;

        try {
            // A missing library throws UnsatisfiedLinkError; catching it keeps class loading from
            // failing, and API methods guarded by throwIfNotInitialized then throw
            // VisionSkillsException instead.
            System.loadLibrary("VisionSkillsRuntime");
        } catch (java.lang.UnsatisfiedLinkError unsatisfiedLinkError) {
            mLoaded = false;
        }

        // On failure the code only logs, so mInstanceId stays -1 and mIsInitialized stays false.
        if (!mLoaded) {
            VSLog.e(TAG, "libVisionSkillsRuntime.so not found");

        } else {
            // Must run after loadLibrary, because native methods cannot be resolved before the
            // library is loaded.
            mInstanceId = InstanceNew();
            mIsInitialized = true;
        }

        //Usage values passed to the native runtime
        eVarUsageConfiguration = 0;
        // nativeUsage maps configuration to 0, input to 1 and output to 2. The static block
        // completes before any other static method of the class can run, so these codes are set
        // before they are used.
        eVarUsageInput = 1;
        eVarUsageOutput = 2;
    }

    //
    // APIs
    //
    protected static int createConfiguration(ConfigurationBase config, String configPath, String configResources) {
        // Checked before the native call so that the -1 handle left by a failed load never reaches
        // the runtime.
        throwIfNotInitialized();

        // The one-element array is an out-parameter; CreateSkill writes the new configuration
        // handle into configId[0].
        int[] configId = new int[1];
        // The inAssets argument is always null from here. A non-null error string throws, so the
        // table below is only updated after the native side succeeds.
        CreateSkill_orThrow(mInstanceId, configId, configPath, configResources, null);

        // The configuration is registered under the handle the runtime chose; a handle that is
        // already present has its previous entry replaced by put.
        mConfigTable.put(configId[0], config);

        return configId[0];
    }

    protected static boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * The ConfigurationBase object itself is handed to native code along with its handle.
     */
    protected static void skillConfigurationBuild(int handle, ConfigurationBase config) {
        throwIfNotInitialized();

        SkillConfigurationBuild_orThrow(mInstanceId, handle, config);
    }

    protected static void deallocateConfiguration(int handle) {
        throwIfNotInitialized();

        // DeallocateSkill returns void, so no error is checked, and the table entry is removed
        // whatever the native side did; removing an unknown handle is a no-op.
        DeallocateSkill(mInstanceId, handle);

        mConfigTable.remove(handle);
    }


    /**
     * Creates the instance in the runtime first, so if that throws, no reference is stored.
     * configHandle must already be registered by createConfiguration, otherwise the table lookup
     * yields null.
     */
    protected static void createInstance(int configHandle, int instanceId, VisionSkill skillInstance) {

        //Association between Config and skill
        CreateSkillInstance_orThrow(mInstanceId, configHandle, instanceId);

        //Associate the skill with the configuration (reference)
        mConfigTable.get(configHandle).SetInstanceReference(instanceId, skillInstance);
    }

    protected static void skillInstanceRun(int configHandle, int instanceId) {
        throwIfNotInitialized();

        // Errors returned by the runtime surface as VisionSkillsException through the wrapper.
        SkillInstanceRun_orThrow(mInstanceId, configHandle, instanceId);
    }

    protected static void deallocateSkill(int configHandle, int instanceId) {
        // The native result is not checked, and no Java-side table or reference is changed here.
        DeallocateSkillInstance(mInstanceId, configHandle, instanceId);
    }

    protected static void bindVariable(Variable consumer, Variable provider){
        // Sends the owner handle, usage code, instance index and name of both variables, consumer
        // first and provider second, so the runtime can link the two.
        BindVariable_orThrow(mInstanceId, consumer.configOwnerIdx(), nativeUsage(consumer.usage()), consumer.instanceIdx(), consumer.name(),
                                       provider.configOwnerIdx(), nativeUsage(provider.usage()), provider.instanceIdx(), provider.name());
    }

    protected static void unbindVariable(Variable consumer) {
        // Only the consumer's coordinates are needed to drop its binding.
        RemoveVariableBinding_orThrow(mInstanceId, consumer.configOwnerIdx(), nativeUsage(consumer.usage()), consumer.instanceIdx(), consumer.name());
    }

    /**
     * Asks the runtime which provider feeds consumer, then resolves the answer in Java. The
     * runtime fills the owner, instance and name out-arrays; for example, owner 3, instance 0 and
     * name "boxes" lead to mConfigTable.get(3).GetInstanceReference(0), whose variable list is
     * then searched for "boxes". The returned usage code is not read.
     */
    protected static Variable getVariableBinding(Variable consumer) {
        int[] configOwnerId = new int[1];
        int[] eUsage = new int[1];
        int[] skillInstanceHandle = new int[1];
        String[] name = new String[1];

        GetVariableBinding_orThrow(mInstanceId, consumer.configOwnerIdx(), nativeUsage(consumer.usage()), consumer.instanceIdx(), consumer.name(),
                configOwnerId, eUsage, skillInstanceHandle, name);

        //Find and return the skill
        VisionSkill instance = mConfigTable.get(configOwnerId[0]).GetInstanceReference(skillInstanceHandle[0]);

        //Find and return the variable in the skill
        int paramIndex = instance.mInstanceVars.findParam(name[0], false);
        // findParam yields a negative index when the name is absent, and then null is returned
        // instead of a Variable.
        if (paramIndex >= 0) {
            return instance.mInstanceVars.getVariable(paramIndex);
        } else {
            return null;
        }
    }

    //// Utility Functions ////
    protected static ConfigurationBase getConfig(int handle) {
        // Returns null for a handle that is not in the table.
        return mConfigTable.get(handle);
    }

    public static Context getAppContext() {
        return mContext;
    }

    public static void setAppContext(Context context) {
        // Stored statically, so the context lives as long as the class does.
        VisionSkillsManager.mContext = context;
    }

    public static byte[] convertBitmapToNV21(Bitmap bitmap) {
        // Get the width and height of the bitmap
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();

        // The buffer holds a full-resolution Y plane plus an interleaved chroma plane of half
        // height. For 640x480 that is 640*(480+240) = 460800 bytes; an odd height rounds the
        // chroma rows down, so height 5 gives 5+2 rows.
        final int bufferSize = width * (height + height/2);
        byte[] buf = new byte[bufferSize];
        // Native code fills the preallocated buffer in place from the bitmap.
        ConvertBitmapToNV21_orThrow(mInstanceId, buf, bitmap);

        return buf;
    }

    public static Bitmap convertNV21ToBitmap(Bitmap bitmap, byte[] nv21, int outputWidth, int outputHeight) {
        // Passed in a one-element array so native code can put a different Bitmap in param[0]; the
        // method returns whichever bitmap is there afterwards.
        Bitmap[] param = new Bitmap[1];
        param[0] = bitmap;

        ConvertNV21ToBitmap_orThrow(mInstanceId, param, nv21, outputWidth, outputHeight);
        return param[0];
    }


    //Variable Access Helpers
    private static void setVar(Variable var, int callerId, int callerInstanceId) {
        // Computed once and shared by every branch.
        int usage = nativeUsage(var.usage());

        if (var.type() == Variable.eType.eTypeInt) {
            VariableInt i = (VariableInt) var;
            SetVariableInt_orThrow(mInstanceId, callerId, usage, callerInstanceId, var.name(), i.getInt());
        }
        else if (var.type() == Variable.eType.eTypeFloat) {
            VariableFloat f = (VariableFloat) var;
            SetVariableFloat_orThrow(mInstanceId, callerId, usage, callerInstanceId, var.name(), f.getFloat());
        }
        else if (var.type() == Variable.eType.eTypeString) {
            VariableString s = (VariableString) var;
            SetVariableString_orThrow(mInstanceId, callerId, usage, callerInstanceId, var.name(), s.getString());
        }
        else if (var.type() == Variable.eType.eTypeImage) {
            //Image Vars get set in a different function because of various color formats
        }
        else if (var.type() == Variable.eType.eTypeFloatVector) {
            VariableFloatVector fs = (VariableFloatVector) var;
            // A null or empty vector sends nothing, so the runtime keeps whatever value it already
            // held.
            if(fs.getFloatVector() != null && fs.getFloatVector().length > 0) {
                SetVariableFloatVector_orThrow(mInstanceId, callerId, usage, callerInstanceId, var.name(), fs.getFloatVector(), fs.getFloatVector().length);
            }
        }
        else if (var.type() == Variable.eType.eTypeStringVector) {
            VariableStringVector ss = (VariableStringVector) var;
            if(ss.getStringVector() != null && ss.getStringVector().length > 0) {
                // One native call per element with its index; if one throws, the loop stops and
                // the elements before it stay set.
                for (int idx = 0; idx < ss.getStringVector().length; ++idx) {
                    SetVariableStringVectorElement_orThrow(mInstanceId, callerId, usage, callerInstanceId, var.name(), ss.getStringVector()[idx], idx);
                }
            }
        }
        else if (var.type() == Variable.eType.eTypeIntVector) {
            VariableIntVector is = (VariableIntVector) var;
            if(is.getIntVector() != null && is.getIntVector().length > 0) {
                SetVariableIntVector_orThrow(mInstanceId, callerId, usage, callerInstanceId, var.name(), is.getIntVector(), is.getIntVector().length);
            }
        }
        else if (var.type() == Variable.eType.eTypeRectVector) {
            VariableRectangleVector rs = (VariableRectangleVector) var;
            if(rs.getRectangleVector() != null && rs.getRectangleVector().length > 0) {
                // Each rectangle becomes four floats in left, top, right, bottom order, so two
                // rectangles fill 8 floats and the second one occupies indices 4 to 7.
                float[] buf = new float[4 * rs.getRectangleVector().length];
                for(int idx = 0; idx < rs.getRectangleVector().length; ++idx) {
                    RectF rect = rs.getRectangleVector()[idx];
                    buf[idx * 4 + 0] = rect.left;
                    buf[idx * 4 + 1] = rect.top;
                    buf[idx * 4 + 2] = rect.right;
                    buf[idx * 4 + 3] = rect.bottom;
                }
                // Sent as a plain float vector; getVariable reads rectangle vectors back the same
                // way and rebuilds the RectF objects.
                SetVariableFloatVector_orThrow(mInstanceId, callerId, usage, callerInstanceId, var.name(), buf, buf.length);
            }
        }
        else {
            // No exception is thrown here, so an unknown type is skipped after logging.
            VSLog.e(TAG, "setVar: unknown eType");
        }
    }

    protected static void setImageVar(VariableImage var, Bitmap bitmap) {
        // Unlike setVar, image setters use the variable's own owner handle and instance index
        // rather than ones passed in.
        SetVariableImageBitmap_orThrow(mInstanceId, var.configOwnerIdx(), nativeUsage(var.usage()), var.instanceIdx(), var.name(), bitmap);
    }

    //For Image_YUV_420_888 color format
    protected static void setImageVarYUV_420_888(VariableImage var,
                                                 int width, int height,
                                                 ByteBuffer yBuffer, int yRowStride,
                                                 ByteBuffer uBuffer, ByteBuffer vBuffer,
                                                 int uvPixelStride, int uvRowStride) {
        // The plane buffers and their strides are forwarded unchanged, and native code does the
        // layout work.
        SetVariableImageYUV420888_orThrow(mInstanceId, var.configOwnerIdx(), nativeUsage(var.usage()), var.instanceIdx(), var.name(),
                width, height, yBuffer, yRowStride, uBuffer, vBuffer, uvPixelStride, uvRowStride);
    }

    protected static void setImageVarNV21(VariableImage var, byte[] data, int width, int height) {
        SetVariableImageNV21_orThrow(mInstanceId, var.configOwnerIdx(), nativeUsage(var.usage()), var.instanceIdx(), var.name(), data, width, height);
    }

    protected static void setOutputVariableBitmap(Variable var, Bitmap preallocated) {
        // Any non-output variable returns without a native call, so no error reaches the caller.
        if(var.usage() != Variable.eUsage.eUsageOutput) {
            //Only output variables take a preallocated bitmap
            return;
        }

        SetBitmapForOutputImage_orThrow(mInstanceId, var.configOwnerIdx(), nativeUsage(var.usage()), var.instanceIdx(), var.name(), preallocated);
    }

    /**
     * Refreshes from the runtime only those input variables that have a binding; unbound inputs
     * keep their current Java values.
     */
    protected static void getBoundInputVars(VisionSkillVariableList variableList) {
        for (Variable var: variableList._list)
            if(var.usage() == Variable.eUsage.eUsageInput && var.getBinding() != null) {
                getVariable(var);
            }
    }

    /**
     * Mirror of setVar: each branch allocates a one-element out-array, lets native code fill it,
     * and stores the result into the Java variable. It uses the variable's own owner handle and
     * instance index.
     */
    private static void getVariable(Variable var) {

        int usage = nativeUsage(var.usage());

        if (var.type() == Variable.eType.eTypeInt) {
            VariableInt i = (VariableInt) var;
            int[] n = new int[1];
            GetVariableInt_orThrow(mInstanceId, var.configOwnerIdx(), usage, var.instanceIdx(), var.name(), n);
            i.setInt(n[0]);
        }
        else if (var.type() == Variable.eType.eTypeFloat) {
            VariableFloat f = (VariableFloat) var;
            float[] n = new float[1];
            GetVariableFloat_orThrow(mInstanceId, var.configOwnerIdx(), usage, var.instanceIdx(), var.name(), n);
            f.setFloat(n[0]);
        }
        else if (var.type() == Variable.eType.eTypeImage) {
            VariableImage img = (VariableImage) var;
            // The current output bitmap, which may be null, is offered to native code as the
            // target to fill.
            Bitmap fromSkill = img.getOutputBitmap();
            Bitmap[] param = new Bitmap[1];
            param[0] = fromSkill;
            GetVariableImage_orThrow(mInstanceId, var.configOwnerIdx(), usage, var.instanceIdx(), var.name(), param);

            //The native layer may hand back a different bitmap than the one passed in; keep the returned one
            if(img.getOutputBitmap() != param[0]) {
                img.setOutputBitmap(param[0]);
            }
        }
        else if (var.type() == Variable.eType.eTypeFloatVector) {
            VariableFloatVector fs = (VariableFloatVector) var;
            // Native code puts a newly allocated array in n[0], and whatever is stored there, null
            // included, goes straight into the setter.
            float[][] n = new float[1][];
            GetVariableFloatVector_orThrow(mInstanceId, var.configOwnerIdx(), usage, var.instanceIdx(), var.name(), n);
            fs.setFloatVector(n[0]);
        }
        else if (var.type() == Variable.eType.eTypeString) {
            VariableString s = (VariableString) var;
            String[] n = new String[1];
            GetVariableString_orThrow(mInstanceId, var.configOwnerIdx(), usage, var.instanceIdx(), var.name(), n);
            s.setString(n[0]);
        }
        else if (var.type() == Variable.eType.eTypeStringVector) {
            VariableStringVector ss = (VariableStringVector) var;
            String[][] n = new String[1][];
            GetVariableStringVector_orThrow(mInstanceId, var.configOwnerIdx(), usage, var.instanceIdx(), var.name(), n);
            ss.setStringVector(n[0]);
        }
        else if (var.type() == Variable.eType.eTypeIntVector) {
            VariableIntVector is = (VariableIntVector) var;
            int[][] n = new int[1][];
            GetVariableIntVector_orThrow(mInstanceId, var.configOwnerIdx(), usage, var.instanceIdx(), var.name(), n);
            is.setIntVector(n[0]);
        }
        else if (var.type() == Variable.eType.eTypeRectVector) {
            VariableRectangleVector rs = (VariableRectangleVector) var;
            float[][] n = new float[1][];
            // Rectangle vectors travel as flat float vectors, matching how setVar packs them.
            GetVariableFloatVector_orThrow(mInstanceId, var.configOwnerIdx(), usage, var.instanceIdx(), var.name(), n);


            // A null result clears the rectangles instead of building an empty array.
            if(n[0] == null) {
                rs.setRectangleVector(null);

            } else if ((n[0].length % 4) != 0) {
                //Rectangles are packed as 4 floats each
                VSLog.e(TAG, "incorrect data size in converting RectVector data");
                // Throws rather than truncating, so 10 floats, which is two rectangles plus two
                // stray values, are rejected outright.
                throw new VisionSkillsException("incorrect data size in converting RectVector data");

            } else {
                // The float count divided by four gives the rectangle count, so 8 floats make 2
                // RectF objects, the second built from n[0][4..7].
                RectF[] rects = new RectF[n[0].length / 4];
                for(int idx = 0; idx < rects.length; ++idx) {
                    rects[idx] = new RectF(n[0][idx * 4], n[0][idx * 4 + 1], n[0][idx * 4 + 2], n[0][idx * 4 + 3]);
                }
                rs.setRectangleVector(rects);
            }

        }
        else {
            // As in setVar, an unknown type is logged and left unchanged.
            VSLog.e(TAG, "getVariable: unknown eType");
        }
    }

    /**
     * Sends every variable in the list, whatever its usage, with -1 as the instance index; the
     * first argument is used as the owner handle.
     */
    protected static void setConfigurationVars(int instanceId, VisionSkillVariableList variableList) {
        for (Variable var: variableList._list)
            setVar(var, instanceId, -1);
    }

    /**
     * Only input variables are sent, and configuration and output variables in the same list are
     * skipped.
     */
    protected static void setInputVars(int instanceId, int callerInstanceId, VisionSkillVariableList variableList) {
        for (Variable var: variableList._list)
            if(var.usage() == Variable.eUsage.eUsageInput)
                setVar(var, instanceId, callerInstanceId);
    }

    /**
     * Fetches an output or configuration variable from the runtime lazily and at most once while
     * its synchronized flag stays set. Input variables always return early.
     */
    protected static void syncIfOutputOrConfigurationVariable(Variable var) {
        if(var.usage() != Variable.eUsage.eUsageOutput &&
           var.usage() != Variable.eUsage.eUsageConfiguration) {
            return;
        }

        if(var.isSynchronized()) {
            //Already synchronized
            return;
        }

        // The fetch comes before setSynchronized, so a failed fetch throws with the flag still
        // unset, and the next call tries again.
        getVariable(var);
        var.setSynchronized();
    }

    protected static void deallocateImageVar(VariableImage var) {
        // Frees the native image held under this variable's owner, usage, instance and name.
        DeallocateVariableImage_orThrow(mInstanceId, var.configOwnerIdx(), nativeUsage(var.usage()), var.instanceIdx(), var.name());
    }

    protected static int[] getImageVarResolution(VariableImage var) {
        // Native code writes two ints into this array, and it is returned as is.
        int[] buf = new int[2];
        GetVariableImageData_orThrow(mInstanceId, var.configOwnerIdx(), nativeUsage(var.usage()), var.instanceIdx(), var.name(), buf);
        return buf;
    }

    /**
     * Interleaves Android YUV_420_888 planes into an NV21 byte array in pure Java, without native
     * code. The U and V planes are read with the same row and pixel strides.
     */
    protected static byte[] convertYUV420toNV21(int width, int height,
                                                       ByteBuffer yBuffer, int yRowStride,
                                                       ByteBuffer uBuffer, ByteBuffer vBuffer,
                                                       int uvPixelStride, int uvRowStride) {
        // Same size rule as convertBitmapToNV21: width*height luma bytes plus width*(height/2)
        // chroma bytes.
        byte[] nv21 = new byte[width * (height + height/2)];

        //Copy Y plane to NV21
        for(int row = 0; row < height; ++row) {
            for (int point = 0; point < width; ++point) {
                // The row stride can exceed width, so any padding bytes at the end of each source
                // row are skipped; absolute ByteBuffer.get leaves the buffer position unchanged.
                nv21[row * width + point] = yBuffer.get(row * yRowStride + point);
            }
        }

        //Copy U and V planes, interleaved in NV21 order (V first, then U)
        for(int row=0; row < height/2; ++row) {
            for (int point = 0; point < width/2; ++point) {
                // Chroma starts right after the Y plane, two bytes per sample pair. For width 4
                // and height 2, row 0 point 1 gives offset 2*4 + 2 = 10, so V goes to 10 and U to
                // 11 in a 12-byte array.
                int offset = (height + row) * width + point * 2;
                // The source index uses the strides, so with a pixel stride of 2 the samples are
                // read from every other byte.
                int src = row * uvRowStride + point * uvPixelStride;
                nv21[offset + 1] = uBuffer.get(src);
                nv21[offset + 0] = vBuffer.get(src);
            }
        }

        return nv21;
    }

    //
    // Convenience Functions
    //
    private static void throwIfNotInitialized() {
        // Guards the API methods that check it from running against the -1 handle left when the
        // library did not load.
        if (!isInitialized()) {
            throw new VisionSkillsException("Vision Skills not initialized");
        }
    }

    private static void throwIfJNIFailed(String error) {
        // A null string means success; any other string is the runtime's message, logged and then
        // thrown.
        if (error != null) {
            VSLog.e(TAG, error);
            throw new VisionSkillsException(error);
        }
    }

    /**
     * Translates the Java usage enum into the integer codes the runtime expects; null or any other
     * value yields -1, which is forwarded unchanged.
     */
    private static int nativeUsage(Variable.eUsage eUsage) {
        if(eUsage == Variable.eUsage.eUsageConfiguration)
            return eVarUsageConfiguration;
        else if(eUsage == Variable.eUsage.eUsageInput)
            return eVarUsageInput;
        else if(eUsage == Variable.eUsage.eUsageOutput)
            return eVarUsageOutput;

        return -1;
    }

/*
 ************************************************************
 * Native
 ************************************************************/
    private static native int InstanceNew();
    private static native int InstanceDelete(int instanceId);

    //skill config
    private static native String CreateSkill(int instanceId, int[] configOwnerId, String managedConfigPath, String managedSkillResourcePath, String inAssets);
    /**
     * Every _orThrow wrapper in this section has this shape: it calls the native method, which
     * returns null or an error message, and hands the result to throwIfJNIFailed.
     */
    private static void CreateSkill_orThrow(int instanceId, int[] configOwnerId, String managedConfigPath, String managedSkillResourcePath, String inAssets) {
        throwIfJNIFailed(CreateSkill(instanceId, configOwnerId, managedConfigPath, managedSkillResourcePath, inAssets));
    }

    /**
     * Returns void, so there is no error string to check.
     */
    private static native void DeallocateSkill(int instanceId, int configOwnerId);
    private static native String CreateSkillInstance(int instanceId, int configOwnerId, int skillInstanceId);
    private static void CreateSkillInstance_orThrow(int instanceId, int configOwnerId, int skillInstanceId) {
        throwIfJNIFailed(CreateSkillInstance(instanceId, configOwnerId, skillInstanceId));
    }
    private static native void DeallocateSkillInstance(int instanceId, int configOwnerId, int skillInstanceId);

    /**
     * Receives the configuration object itself along with its handle.
     */
    private static native String SkillConfigurationBuild(int instanceId, int configOwnerId, ConfigurationBase calledByReference);
    private static void SkillConfigurationBuild_orThrow(int instanceId, int configOwnerId, ConfigurationBase calledByReference) {
        throwIfJNIFailed(SkillConfigurationBuild(instanceId, configOwnerId, calledByReference));
    }
    private static native String SkillInstanceRun(int instanceId, int configOwnerId, int skillInstanceId);
    private static void SkillInstanceRun_orThrow(int instanceId, int configOwnerId, int skillInstanceId) {
        throwIfJNIFailed(SkillInstanceRun(instanceId, configOwnerId, skillInstanceId));
    }


    // variable bindings
    private static native String BindVariable(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name,
                                              int srcOwnerId, int srcEUsage, int srcInstanceId, String srcName);
    private static void BindVariable_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name,
                                             int srcOwnerId, int srcEUsage, int srcInstanceId, String srcName) {
        throwIfJNIFailed(BindVariable(instanceId, ownerId, eUsage, skillInstanceId, name, srcOwnerId, srcEUsage, srcInstanceId, srcName));
    }

    /**
     * The four trailing arrays are out-parameters; each is written at index 0 with the provider's
     * owner, usage, instance and name.
     */
    private static native String GetVariableBinding(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name,
                                                    int[] srcOwnerId, int[] srcEUsage, int[] srcInstanceId, String[] srcName);
    private static void GetVariableBinding_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name,
                                                   int[] srcOwnerId, int[] srcEUsage, int[] srcInstanceId, String[] srcName) {
        throwIfJNIFailed(GetVariableBinding(instanceId, ownerId, eUsage, skillInstanceId, name, srcOwnerId, srcEUsage, srcInstanceId, srcName));
    }

    private static native String RemoveVariableBinding(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name);
    private static void RemoveVariableBinding_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name) {
        throwIfJNIFailed(RemoveVariableBinding(instanceId, ownerId, eUsage, skillInstanceId, name));
    }

    /*
        Setters
    */
    private static native String SetVariableInt(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, int value);
    private static void SetVariableInt_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, int value) {
        throwIfJNIFailed(SetVariableInt(instanceId, ownerId, eUsage, skillInstanceId, name, value));
    }

    private static native String SetVariableFloat(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, float value);
    private static void SetVariableFloat_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, float value) {
        throwIfJNIFailed(SetVariableFloat(instanceId, ownerId, eUsage, skillInstanceId, name, value));
    }

    private static native String SetVariableString(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, String value);
    private static void SetVariableString_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, String value) {
        throwIfJNIFailed(SetVariableString(instanceId, ownerId, eUsage, skillInstanceId, name, value));
    }

    /**
     * Sets one element at index, and setVar calls it once for each element in order.
     */
    private static native String SetVariableStringVectorElement(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, String value, int index);
    private static void SetVariableStringVectorElement_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, String value, int index) {
        throwIfJNIFailed(SetVariableStringVectorElement(instanceId, ownerId, eUsage, skillInstanceId, name, value, index));
    }

    /**
     * Every call site in this class passes the array's length as size.
     */
    private static native String SetVariableFloatVector(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, float[] value, int size);
    private static void SetVariableFloatVector_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, float[] value, int size) {
        throwIfJNIFailed(SetVariableFloatVector(instanceId, ownerId, eUsage, skillInstanceId, name, value, size));
    }

    private static native String SetVariableIntVector(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, int[] value, int size);
    private static void SetVariableIntVector_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, int[] value, int size) {
        throwIfJNIFailed(SetVariableIntVector(instanceId, ownerId, eUsage, skillInstanceId, name, value, size));
    }

    /*
        Image Variable Setters
    */
    private static native String SetVariableImageBitmap(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, Bitmap value);
    private static void SetVariableImageBitmap_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, Bitmap value) {
        throwIfJNIFailed(SetVariableImageBitmap(instanceId, ownerId, eUsage, skillInstanceId, name, value));
    }

    private static native String SetVariableImageNV21(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, byte[] value, int width, int height);
    private static void SetVariableImageNV21_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, byte[] value, int width, int height) {
        throwIfJNIFailed(SetVariableImageNV21(instanceId, ownerId, eUsage, skillInstanceId, name, value, width, height));
    }

    private static native String SetVariableImageYUV420888(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name,
                                                         int width, int height,
                                                         ByteBuffer yBuffer, int yRowStride,
                                                         ByteBuffer uBuffer, ByteBuffer vBuffer,
                                                         int uvPixelStride, int uvRowStride);
    private static void SetVariableImageYUV420888_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name,
                                                          int width, int height,
                                                          ByteBuffer yBuffer, int yRowStride,
                                                          ByteBuffer uBuffer, ByteBuffer vBuffer,
                                                          int uvPixelStride, int uvRowStride) {
        throwIfJNIFailed(SetVariableImageYUV420888(instanceId, ownerId, eUsage, skillInstanceId, name, width, height,
                                                yBuffer, yRowStride, uBuffer, vBuffer, uvPixelStride, uvRowStride));
    }

    //For output image variables
    private static native String SetBitmapForOutputImage(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, Bitmap value);
    private static void SetBitmapForOutputImage_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, Bitmap value) {
        throwIfJNIFailed(SetBitmapForOutputImage(instanceId, ownerId, eUsage, skillInstanceId, name, value));
    }

    /**
     * The resolution array holds two ints filled by native code.
     */
    private static native String GetVariableImageData(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, int[] resolution);
    private static void GetVariableImageData_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, int[] resolution) {
        throwIfJNIFailed(GetVariableImageData(instanceId, ownerId, eUsage, skillInstanceId, name, resolution));
    }

    private static native String DeallocateVariableImage(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name);
    private static void DeallocateVariableImage_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name) {
        throwIfJNIFailed(DeallocateVariableImage(instanceId, ownerId, eUsage, skillInstanceId, name));
    }

    /**
     * The one-element array carries a bitmap in and may carry a different one back out.
     */
    private static native String GetVariableImage(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, Bitmap[] filled);
    private static void GetVariableImage_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, Bitmap[] filled) {
        throwIfJNIFailed(GetVariableImage(instanceId, ownerId, eUsage, skillInstanceId, name, filled));
    }

    /*
        Getters
    */
    private static native String GetVariableFloat(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, float[] value);
    private static void GetVariableFloat_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, float[] value) {
        throwIfJNIFailed(GetVariableFloat(instanceId, ownerId, eUsage, skillInstanceId, name, value));
    }

    private static native String GetVariableFloatVector(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, float[][] value);
    private static void GetVariableFloatVector_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, float[][] value) {
        throwIfJNIFailed(GetVariableFloatVector(instanceId, ownerId, eUsage, skillInstanceId, name, value));
    }

    private static native String GetVariableInt(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, int[] value);
    private static void GetVariableInt_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, int[] value) {
        throwIfJNIFailed(GetVariableInt(instanceId, ownerId, eUsage, skillInstanceId, name, value));
    }

    private static native String GetVariableIntVector(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, int[][] value);
    private static void GetVariableIntVector_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, int[][] value) {
        throwIfJNIFailed(GetVariableIntVector(instanceId, ownerId, eUsage, skillInstanceId, name, value));
    }

    private static native String GetVariableString(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, String[] value);
    private static void GetVariableString_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, String[] value) {
        throwIfJNIFailed(GetVariableString(instanceId, ownerId, eUsage, skillInstanceId, name, value));
    }

    private static native String GetVariableStringVector(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, String[][] value);
    private static void GetVariableStringVector_orThrow(int instanceId, int ownerId, int eUsage, int skillInstanceId, String name, String[][] value) {
        throwIfJNIFailed(GetVariableStringVector(instanceId, ownerId, eUsage, skillInstanceId, name, value));
    }

    /**
     * Like GetVariableImage, filled[0] goes in as a bitmap and may come back replaced; width and
     * height are the requested output size.
     */
    private static native String ConvertNV21ToBitmap(int instanceId, Bitmap[] filled, byte[] nv21, int width, int height);
    private static void ConvertNV21ToBitmap_orThrow(int instanceId, Bitmap[] filled, byte[] nv21, int width, int height) {
        throwIfJNIFailed(ConvertNV21ToBitmap(instanceId, filled, nv21, width, height));
    }

    /**
     * The caller allocates filled, and native code writes into it in place.
     */
    private static native String ConvertBitmapToNV21(int instanceId, byte[] filled, Bitmap bitmap);
    private static void ConvertBitmapToNV21_orThrow(int instanceId, byte[] filled, Bitmap bitmap) {
        throwIfJNIFailed(ConvertBitmapToNV21(instanceId, filled, bitmap));
    }
}
