/*
 * Immutable value holding twelve device and build descriptors, with accessor methods a through l,
 * field-by-field equality against any a_2, and a hash built from every field; toString prints them
 * under the AndroidClientInfo label.
 */
package m9;

public final class c_2 extends a_2 {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Arguments are stored as given; any of them may be null, and equals, hashCode and toString
     * all accept that.
     */
    public c_2(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Lists all twelve fields in declaration order, printing null for any missing one.
     */
    @Override
    public final String toString() {
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }

    /**
     * Compares against any a_2, not only c_2, reading the other side through its accessors, so
     * another a_2 implementation returning the same values is equal; fields are checked in
     * declaration order and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof a_2) {
            a_2 other = (a_2) obj;
            // Each check treats two nulls as equal and a null against a non-null as different,
            // e.g. model null against i() returning "x" fails here.
            if (this.sdkVersion == null ? other.l() != null : !this.sdkVersion.equals(other.l())) {
                return false;
            }
            if (this.model == null ? other.i() != null : !this.model.equals(other.i())) {
                return false;
            }
            if (this.hardware == null ? other.e() != null : !this.hardware.equals(other.e())) {
                return false;
            }
            if (this.device == null ? other.c() != null : !this.device.equals(other.c())) {
                return false;
            }
            if (this.product == null ? other.k() != null : !this.product.equals(other.k())) {
                return false;
            }
            if (this.osBuild == null ? other.j() != null : !this.osBuild.equals(other.j())) {
                return false;
            }
            if (this.manufacturer == null ? other.g() != null : !this.manufacturer.equals(other.g())) {
                return false;
            }
            if (this.fingerprint == null ? other.d() != null : !this.fingerprint.equals(other.d())) {
                return false;
            }
            if (this.locale == null ? other.f() != null : !this.locale.equals(other.f())) {
                return false;
            }
            if (this.country == null ? other.b() != null : !this.country.equals(other.b())) {
                return false;
            }
            if (this.mccMnc == null ? other.h() != null : !this.mccMnc.equals(other.h())) {
                return false;
            }
            // The last field returns its comparison directly instead of taking another early exit.
            String otherApplicationBuild = other.a();
            return this.applicationBuild == null ? otherApplicationBuild == null : this.applicationBuild.equals(otherApplicationBuild);
        }
        return false;
    }

    /**
     * Accessors are lettered alphabetically by field name: a applicationBuild, b country, c
     * device, d fingerprint, e hardware, f locale, g manufacturer, h mccMnc, i model, j osBuild, k
     * product, l sdkVersion; equals relies on this mapping.
     */
    @Override
    public final String a() {
        return this.applicationBuild;
    }

    @Override
    public final String b() {
        return this.country;
    }

    @Override
    public final String c() {
        return this.device;
    }

    @Override
    public final String d() {
        return this.fingerprint;
    }

    @Override
    public final String e() {
        return this.hardware;
    }

    @Override
    public final String f() {
        return this.locale;
    }

    @Override
    public final String g() {
        return this.manufacturer;
    }

    @Override
    public final String h() {
        return this.mccMnc;
    }

    @Override
    public final String i() {
        return this.model;
    }

    @Override
    public final String j() {
        return this.osBuild;
    }

    @Override
    public final String k() {
        return this.product;
    }

    @Override
    public final Integer l() {
        return this.sdkVersion;
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs
     * the field's hash (0 for null), letting int overflow wrap; e.g. with sdkVersion 30 the first
     * step gives 1 * 1000003 = 1000003, then 1000003 ^ 30 = 1000029. It uses the same fields as
     * equals, so two equal c_2 instances hash alike.
     */
    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (hardware == null) ? 0 : hardware.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : product.hashCode();
        h *= 1000003;
        h ^= (osBuild == null) ? 0 : osBuild.hashCode();
        h *= 1000003;
        h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
        h *= 1000003;
        h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
        h *= 1000003;
        h ^= (locale == null) ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (mccMnc == null) ? 0 : mccMnc.hashCode();
        h *= 1000003;
        h ^= (applicationBuild == null) ? 0 : applicationBuild.hashCode();
        return h;
    }
}
