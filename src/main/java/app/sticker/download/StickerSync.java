/*
 * Groups the exception types and the result value used by the sticker download chain.
 * DownloadException, ExtractException and StoreException show which step failed, and
 * ErrorMessageMapper turns each into a FailedFetchException with a readable message. Any other
 * throwable, UnknownException included, becomes "Unknown error". FailedFetchException and
 * StickerInfo compare by value, so two instances with equal fields are equal and have the same
 * hash.
 */
package app.sticker.download;

import kotlin.jvm.internal.Intrinsics;

public interface StickerSync {
  public final class UnknownException extends Exception {
  }

  public final class DownloadException extends Exception {
    /**
     * This single shared instance records its stack trace once, when the class is initialized.
     * That trace does not show where a later failure happened.
     */
    final public static DownloadException INSTANCE = new DownloadException();
  }

  public final class ExtractException extends Exception {
  }

  public final class StoreException extends Exception {
    /**
     * Shared the same way as DownloadException.INSTANCE, so its stack trace also points to class
     * initialization.
     */
    final public static StoreException INSTANCE = new StoreException();
  }

  public final class FailedFetchException extends Exception {
    /**
     * The constructor keeps this non-null. equals, hashCode and toString read only this field.
     */
    public final String msg;

    public FailedFetchException(String msg) {
      super(msg);
      if (msg == null) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        throw null;
      }
      this.msg = msg;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof FailedFetchException) {
          FailedFetchException other = (FailedFetchException) o;
          if (Intrinsics.areEqual(msg, other.msg)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // After construction msg is never null, so the 0 branch is not reached for any instance made
      // through the constructor.
      return msg != null ? msg.hashCode() : 0;
    }

    @Override
    public String toString() {
      return new StringBuilder("FailedFetchException(msg=").append(msg).append(")").toString();
    }
  }

  public final class StickerInfo {
    /**
     * The only field without a null check, because it is a primitive.
     */
    public final boolean avoidCache;
    public final String iconPath;
    public final String identifier;
    public final String name;
    public final String publisher;
    public final String version;

    /**
     * Each string argument must be non-null; a null one fails here before any field is assigned.
     */
    public StickerInfo(String identifier, String name, String publisher, String version, boolean avoidCache, String iconPath) {
      if (identifier == null) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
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
      this.identifier = identifier;
      this.name = name;
      this.publisher = publisher;
      this.version = version;
      this.avoidCache = avoidCache;
      this.iconPath = iconPath;
    }

    @Override
    public boolean equals(Object o) {
      // Fields are compared in constructor order, and the check stops at the first difference.
      if (this != o) {
        if (o instanceof StickerInfo) {
          StickerInfo other = (StickerInfo) o;
          if (Intrinsics.areEqual(identifier, other.identifier)
              && Intrinsics.areEqual(name, other.name)
              && Intrinsics.areEqual(publisher, other.publisher)
              && Intrinsics.areEqual(version, other.version)
              && avoidCache == other.avoidCache
              && Intrinsics.areEqual(iconPath, other.iconPath)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the 31-multiplier scheme in constructor order, with int overflow wrapping. For
      // example, if every string hashes to 0 and avoidCache is true, the steps give 0, 0, 0, 0,
      // then (0+1)*31 = 31, then 31+0 = 31.
      int result = (identifier != null ? identifier.hashCode() : 0) * 31;
      result = (result + (name != null ? name.hashCode() : 0)) * 31;
      result = (result + (publisher != null ? publisher.hashCode() : 0)) * 31;
      result = (result + (version != null ? version.hashCode() : 0)) * 31;
      result = (result + (avoidCache ? 1 : 0)) * 31;
      return result + (iconPath != null ? iconPath.hashCode() : 0);
    }

    @Override
    public String toString() {
      // Prints every field in constructor order inside StickerInfo(...).
      return new StringBuilder("StickerInfo(identifier=").append(identifier).append(", name=").append(name)
          .append(", publisher=").append(publisher).append(", version=").append(version)
          .append(", avoidCache=").append(avoidCache).append(", iconPath=").append(iconPath).append(")")
          .toString();
    }
  }
}
