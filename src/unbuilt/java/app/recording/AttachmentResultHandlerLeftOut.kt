/*
 * Copies optional values from a Bundle into a fresh kb.a_2.a_3 builder key by key and returns what
 * builder.a() gives. A builder field is left as it is whenever its key is absent. Two groups of
 * values are applied only as pairs, and the g0 boolean can switch n off after f0 switched it on.
 * The other override ignores all five of its arguments and returns false.
 */
package app.recording

// Left out of AttachmentResultHandler: the media player's subtitle-cue creator and history callback
// (library internals merged into the class, obfuscated types). Kept unchanged.
private class AttachmentResultHandlerLibraryPart {
    override fun b(historyId: Int, index: Int, offset: Int, type: Int, size: Int): Boolean = false

    // Rebuilds the object from the values stored in the bundle
    override fun d(args: Bundle): y9.h_2 {
        val entity: kb.a_2 = kb.a_2.R
        val builder = kb.a_2.a_3()
        // Each key is looked up twice, once for the null check and once for the value, so a key
        // stored with a null value counts as absent.
        if (args.getCharSequence(kb.a_2.S) != null) {
            builder.a = args.getCharSequence(kb.a_2.S)
        }
        if (args.getSerializable(kb.a_2.T) != null) {
            // null is already ruled out by the guard, so the nullable cast only matters for type:
            // a non-Alignment value throws ClassCastException.
            builder.c = args.getSerializable(kb.a_2.T) as Layout.Alignment?
        }
        if (args.getSerializable(kb.a_2.U) != null) {
            builder.d = args.getSerializable(kb.a_2.U) as Layout.Alignment?
        }
        if (args.getParcelable<Parcelable>(kb.a_2.V) != null) {
            // A parcelable stored under V that is not a Bitmap makes this cast throw.
            val bitmap: Bitmap = args.getParcelable<Parcelable>(kb.a_2.V) as Bitmap

            builder.b = bitmap
        }
        // The float and the int are applied only as a pair; if either key is missing, both keep
        // their defaults.
        if (args.containsKey(kb.a_2.W) && args.containsKey(kb.a_2.X)) {
            val f: Float = args.getFloat(kb.a_2.W)
            val i: Int = args.getInt(kb.a_2.X)

            builder.e = f
            builder.f = i
        }
        if (args.containsKey(kb.a_2.Y)) {
            val i2: Int = args.getInt(kb.a_2.Y)

            builder.g = i2
        }
        if (args.containsKey(kb.a_2.Z)) {
            val f2: Float = args.getFloat(kb.a_2.Z)
            builder.h = f2
        }
        if (args.containsKey(kb.a_2.a0)) {
            builder.i = args.getInt(kb.a_2.a0)
        }
        // Same pairing rule: both keys must be present, or neither value is applied.
        if (args.containsKey(kb.a_2.c0) && args.containsKey(kb.a_2.b0)) {
            val f3: Float = args.getFloat(kb.a_2.c0)
            val i3: Int = args.getInt(kb.a_2.b0)

            builder.k = f3
            builder.j = i3
        }
        if (args.containsKey(kb.a_2.d0)) {
            builder.l = args.getFloat(kb.a_2.d0)
        }
        if (args.containsKey(kb.a_2.e0)) {
            builder.m = args.getFloat(kb.a_2.e0)
        }
        // A value under this key turns n on by default.
        if (args.containsKey(kb.a_2.f0)) {
            builder.o = args.getInt(kb.a_2.f0)
            builder.n = true
        }
        // n stays true only if the boolean under g0 is also true; a missing key counts as false,
        // so n becomes false even when f0 is set.
        if (!args.getBoolean(kb.a_2.g0, false)) {
            // Example: f0 = 5 with g0 = true leaves o = 5 and n = true; f0 = 5 with g0 missing
            // leaves o = 5 but n = false.
            builder.n = false
        }
        if (args.containsKey(kb.a_2.h0)) {
            builder.p = args.getInt(kb.a_2.h0)
        }
        if (args.containsKey(kb.a_2.i0)) {
            builder.q = args.getFloat(kb.a_2.i0)
        }
        // a() is called only after every key has been read, so all the values applied above are in
        // the builder when it runs.
        return builder.a()
    }
}
