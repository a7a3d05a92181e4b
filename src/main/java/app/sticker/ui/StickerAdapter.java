/*
 * Feeds a RecyclerView with sticker pack rows. The list in stickers sets the item count, each
 * bound row shows one pack, and a tap goes back through onClick by way of a listener that carries
 * that row's pack.
 */
package app.sticker.ui;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.download.StickerSync;

import com.pribetix.sticker.android.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final Function1<StickerSync.StickerInfo, Unit> onClick;
  /**
   * Starts empty, so the list shows no rows until a caller assigns a list.
   */
  public List<StickerSync.StickerInfo> stickers;

  public StickerAdapter(Function1<? super StickerSync.StickerInfo, Unit> onClick) {
    // A null callback is rejected here, so taps never meet a missing onClick.
    if (onClick != null) {
      this.onClick = (Function1<StickerSync.StickerInfo, Unit>) onClick;
      this.stickers = EmptyList.INSTANCE;
      return;
    }
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    throw null;
  }

  @Override
  public int getItemCount() {
    return this.stickers.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row view itself.
    return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false));
  }

  /**
   * Shows the pack's name and tray icon; a tap hands that pack to onClick.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The icon is decoded from iconPath on every bind; decodeFile returns null for a file it can't
    // decode, which leaves the row without an image.
    StickerSync.StickerInfo sticker = this.stickers.get(position);
    ((TextView) holder.itemView.findViewById(R.id.pack_name)).setText(sticker.name);
    ((ImageView) holder.itemView.findViewById(R.id.tray_icon)).setImageBitmap(BitmapFactory.decodeFile(sticker.iconPath));
    // A fresh listener on each bind keeps a recycled row from reporting the pack it showed before.
    holder.itemView.setOnClickListener(new StickerClickListener(this, sticker));
  }

  public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public StickerViewHolder(View view) {
      super(view);
      if (view == null) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        throw null;
      }
    }

  }
}
