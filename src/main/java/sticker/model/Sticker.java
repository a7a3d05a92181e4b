/*
 * Immutable value for one sticker: a numeric id, its pack's id and a file path, compared, hashed
 * and printed by all three fields together.
 */
package sticker.model;

import kotlin.jvm.internal.Intrinsics;

public final class Sticker {

    /**
     * packId and path are required. A null makes this throw at once, through
     * Intrinsics.checkNotNullParameter, so no Sticker has a null field.
     */
    public Sticker(long id, String packId, String path) {
        if (packId == null) {
            Intrinsics.checkNotNullParameter(packId, "packId");
            throw null;
        }
        if (path == null) {
            Intrinsics.checkNotNullParameter(path, "path");
            throw null;
        }
        this.id = id;
        this.packId = packId;
        this.path = path;
    }

    public final long id;
    public final String packId;
    public final String getPackId() {
        return this.packId;
    }

    public final String path;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Sticker) {
                Sticker other = (Sticker) obj;
                // Two stickers are equal only when id, packId and path all match; hashCode uses
                // the same three fields, so keep the two in step.
                if (this.id == other.id && Intrinsics.areEqual(this.packId, other.packId) && Intrinsics.areEqual(this.path, other.path)) {
                    return true;
                }
            }
            return false;
        } else
            return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((idHash * 31) + packIdHash) * 31 + pathHash. For id 1, packId
        // "a" (97) and path "b" (98): 31, then (31 + 97) * 31 = 3968, then 3968 + 98 = 4066.
        long j = this.id;
        // The long id is folded to an int by XORing its high and low 32 bits, as Long.hashCode
        // does.
        int i = (((int) (j ^ (j >>> 32))) * 31);
        String str = this.packId;
        int hashCode;
        int i2 = 0;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        int i3 = (i + hashCode) * 31;
        String str2 = this.path;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Sticker(id=");
        sb.append(this.id);
        sb.append(", packId=");
        sb.append(this.packId);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(")");
        return sb.toString();
    }
}
