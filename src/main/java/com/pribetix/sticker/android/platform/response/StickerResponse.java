/*
 * Holds one sticker entry from the pack JSON, mapping its image_file key to fileName, with value
 * equality on that single field so that pack responses can compare their sticker lists.
 */
package com.pribetix.sticker.android.platform.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StickerResponse {

  @SerializedName("image_file")
  public String fileName;

  public String getFileName() {
    return fileName;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof StickerResponse)) {
        return false;
      } else {
        StickerResponse response = (StickerResponse) other;
        if (Intrinsics.areEqual(this.fileName, response.fileName)) {
          return true;
        } else {
          return false;
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // A null file name hashes to 0, consistent with equals treating two nulls as equal.
    return this.fileName != null ? this.fileName.hashCode() : 0;
  }

  @Override
  public String toString() {
    return new StringBuilder("StickerResponse(fileName=")
        .append(this.fileName)
        .append(")")
        .toString();
  }
}
