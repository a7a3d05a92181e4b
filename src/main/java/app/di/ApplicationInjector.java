/*
 * Declares the injector for VidioStickerApplication; Builder.build returns AppComponentImpl as
 * this type.
 */
package app.di;

import com.pribetix.sticker.android.VidioStickerApplication;

import dagger.android.AndroidInjector;

public interface ApplicationInjector extends AndroidInjector<VidioStickerApplication> {}
