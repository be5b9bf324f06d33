/*
 * Immutable pair of a client type and an a_2 device-info value, compared, hashed and printed under
 * the ClientInfo label from both fields.
 */
package m9;

public final class e_2 extends k_2 {
    public final k_2.a_2 clientType;
    public final m9.a_2 androidClientInfo;

    public e_2(k_2.a_2 clientType, m9.a_2 androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final m9.a_2 a() {
        return androidClientInfo;
    }

    @Override
    public final k_2.a_2 b() {
        return clientType;
    }

    /**
     * Matches any k_2 through its b and a accessors, with nulls equal only to nulls, so it agrees
     * with another k_2 implementation holding the same values.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof k_2) {
            k_2 that = (k_2) o;
            return (this.clientType == null ? that.b() == null : this.clientType.equals(that.b()))
                    && (this.androidClientInfo == null ? that.a() == null : this.androidClientInfo.equals(that.a()));
        }
        return false;
    }

    /**
     * Uses the same 1000003 multiply-and-XOR scheme as c_2, over clientType then
     * androidClientInfo, with null counting as 0.
     */
    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (clientType == null) ? 0 : clientType.hashCode();
        h *= 1000003;
        h ^= (androidClientInfo == null) ? 0 : androidClientInfo.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "ClientInfo{" + "clientType=" + clientType + ", " + "androidClientInfo=" + androidClientInfo + "}";
    }

}
