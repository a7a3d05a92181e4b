/*
 * Immutable value describing a sticker pack: identity, publisher details, links, an icon path, an
 * avoidCache flag, a count and a size. All eleven String fields are checked non-null in the
 * constructor; equals, hashCode and toString each cover all fourteen fields in declaration order,
 * so adding a field means updating all three.
 */
package sticker.model;

import kotlin.jvm.internal.Intrinsics;

public final class StickerPack {

    /**
     * Checks run in parameter order, so with several nulls only the first is named in the thrown
     * exception. count and size are primitives and get no check, so negative values are accepted.
     */
    public StickerPack(String id, String name, String publisher, String version, boolean avoidCache, String iconPath, String publisherEmail, String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite, int count, long size, String playStoreLink, String appStoreLink) {
        if (id == null) {
            Intrinsics.checkNotNullParameter(id, "id");
            throw null;
        }
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        if (publisher == null) {
            Intrinsics.checkNotNullParameter(publisher, "publisher");
            throw null;
        }
        if (version == null) {
            Intrinsics.checkNotNullParameter(version, "version");
            throw null;
        }
        if (iconPath == null) {
            Intrinsics.checkNotNullParameter(iconPath, "iconPath");
            throw null;
        }
        if (publisherEmail == null) {
            Intrinsics.checkNotNullParameter(publisherEmail, "publisherEmail");
            throw null;
        }
        if (publisherWebsite == null) {
            Intrinsics.checkNotNullParameter(publisherWebsite, "publisherWebsite");
            throw null;
        }
        if (privacyPolicyWebsite == null) {
            Intrinsics.checkNotNullParameter(privacyPolicyWebsite, "privacyPolicyWebsite");
            throw null;
        }
        if (licenseAgreementWebsite == null) {
            Intrinsics.checkNotNullParameter(licenseAgreementWebsite, "licenseAgreementWebsite");
            throw null;
        }
        if (playStoreLink == null) {
            Intrinsics.checkNotNullParameter(playStoreLink, "playStoreLink");
            throw null;
        }
        if (appStoreLink == null) {
            Intrinsics.checkNotNullParameter(appStoreLink, "appStoreLink");
            throw null;
        }
        // Fields are assigned only after every check has passed, so no StickerPack is returned
        // with a null String field.
        this.id = id;
        this.name = name;
        this.publisher = publisher;
        this.version = version;
        this.avoidCache = avoidCache;
        this.iconPath = iconPath;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.count = count;
        this.size = size;
        this.playStoreLink = playStoreLink;
        this.appStoreLink = appStoreLink;
    }

    public final String id;
    public final String name;
    public final String publisher;
    public final String version;
    public final boolean avoidCache;
    public final String iconPath;
    public final String publisherEmail;
    public final String publisherWebsite;
    public final String privacyPolicyWebsite;
    public final String licenseAgreementWebsite;
    public final int count;
    public final long size;

    public final String playStoreLink;

    /**
     * Only appStoreLink and avoidCache have getters; every other field is read directly as a
     * public final field.
     */
    public final String getAppStoreLink() {
        return this.appStoreLink;
    }

    public final boolean getAvoidCache() {
        return this.avoidCache;
    }

    public final String appStoreLink;

    @Override
    public boolean equals(Object otherObj) {
        // The same reference short-circuits to true; any object that is not a StickerPack,
        // including null, gives false.
        if (this != otherObj) {
            if (otherObj instanceof StickerPack) {
                StickerPack other = (StickerPack) otherObj;
                // The ten fields before count are compared first, then count, then size and the
                // two store links; any mismatch falls through to return false.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.publisher, other.publisher) && Intrinsics.areEqual(this.version, other.version) && (this.avoidCache == other.avoidCache) && Intrinsics.areEqual(this.iconPath, other.iconPath) && Intrinsics.areEqual(this.publisherEmail, other.publisherEmail) && Intrinsics.areEqual(this.publisherWebsite, other.publisherWebsite) && Intrinsics.areEqual(this.privacyPolicyWebsite, other.privacyPolicyWebsite) && Intrinsics.areEqual(this.licenseAgreementWebsite, other.licenseAgreementWebsite)) {
                    if (this.count == other.count) {
                        if (this.size == other.size && Intrinsics.areEqual(this.playStoreLink, other.playStoreLink) && Intrinsics.areEqual(this.appStoreLink, other.appStoreLink)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } else
            return true;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order as h = h * 31 + fieldHash, starting from id's hash; a
        // null field would add 0, though the constructor rejects nulls.
        String str = this.id;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        int hashCode = (i * 31);
        String str2 = this.name;
        if (str2 != null) {
            hashCode += str2.hashCode();
        }
        int hashCode2 = (hashCode * 31);
        String str3 = this.publisher;
        if (str3 != null) {
            hashCode2 += str3.hashCode();
        }
        int hashCode3 = (hashCode2 * 31);
        String str4 = this.version;
        if (str4 != null) {
            hashCode3 += str4.hashCode();
        }
        // avoidCache adds 1 or 0 and the result is multiplied by 31 before iconPath is added. With
        // hashCode3 = 2: true gives (62 + 1) * 31 = 1953, false gives 62 * 31 = 1922.
        int i2 = ((hashCode3 * 31) + (this.avoidCache ? 1 : 0)) * 31;
        String str5 = this.iconPath;
        if (str5 != null) {
            i2 += str5.hashCode();
        }
        int hashCode4 = (i2 * 31);
        String str6 = this.publisherEmail;
        if (str6 != null) {
            hashCode4 += str6.hashCode();
        }
        int hashCode5 = (hashCode4 * 31);
        String str7 = this.publisherWebsite;
        if (str7 != null) {
            hashCode5 += str7.hashCode();
        }
        int hashCode6 = (hashCode5 * 31);
        String str8 = this.privacyPolicyWebsite;
        if (str8 != null) {
            hashCode6 += str8.hashCode();
        }
        int hashCode7 = (hashCode6 * 31);
        String str9 = this.licenseAgreementWebsite;
        if (str9 != null) {
            hashCode7 += str9.hashCode();
        }
        // count is added as its own int value, then the total is multiplied by 31 before size is
        // added.
        int i3 = ((hashCode7 * 31) + this.count) * 31;
        long j = this.size;
        // size is folded like Long.hashCode by XORing its high and low halves. For 4294967297
        // (2^32 + 1) both halves are 1, so it contributes 0, the same as size 0.
        int i4 = (i3 + ((int) (j ^ (j >>> 32)))) * 31;
        String str10 = this.playStoreLink;
        if (str10 != null) {
            i4 += str10.hashCode();
        }
        int i5 = i4 * 31;
        String str11 = this.appStoreLink;
        if (str11 != null) {
            i5 += str11.hashCode();
        }
        // The multiplications overflow and wrap silently, which only scrambles the value; equal
        // packs still get equal results.
        return i5;
    }

    @Override
    public String toString() {
        // Produces StickerPack(id=..., name=..., ..., appStoreLink=...) with every field in
        // declaration order and values unquoted, so a comma inside a value reads like a field
        // separator.
        StringBuilder sb = new StringBuilder();
        sb.append("StickerPack(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", publisher=");
        sb.append(this.publisher);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", avoidCache=");
        sb.append(this.avoidCache);
        sb.append(", iconPath=");
        sb.append(this.iconPath);
        sb.append(", publisherEmail=");
        sb.append(this.publisherEmail);
        sb.append(", publisherWebsite=");
        sb.append(this.publisherWebsite);
        sb.append(", privacyPolicyWebsite=");
        sb.append(this.privacyPolicyWebsite);
        sb.append(", licenseAgreementWebsite=");
        sb.append(this.licenseAgreementWebsite);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", playStoreLink=");
        sb.append(this.playStoreLink);
        sb.append(", appStoreLink=");
        sb.append(this.appStoreLink);
        sb.append(")");
        return sb.toString();
    }
}
