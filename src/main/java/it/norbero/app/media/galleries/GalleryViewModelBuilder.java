/*
 * Declares the chainable setters for one gallery list item. Each setter returns the builder so
 * that calls can be strung together. GalleryViewModel_ implements every one of them and keeps the
 * values until they are bound to a GalleryView.
 */
package it.norbero.app.media.galleries;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface GalleryViewModelBuilder {
    /**
     * Title, imageUrl and date each come in four forms: a literal CharSequence, a string resource
     * id, a resource id with format arguments, and a plural resource with a quantity.
     */
    GalleryViewModelBuilder title(CharSequence charSequence);

    GalleryViewModelBuilder title(int i);

    GalleryViewModelBuilder title(int i, Object... objArr);

    GalleryViewModelBuilder titleQuantityRes(int i, int i2, Object... objArr);

    /**
     * The id overloads give the item its identity in the list, and several keys or numbers
     * together form that one id.
     */
    GalleryViewModelBuilder id(long j);

    GalleryViewModelBuilder id(long j, long j2);

    GalleryViewModelBuilder id(CharSequence charSequence);

    GalleryViewModelBuilder id(CharSequence charSequence, long j);

    GalleryViewModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    GalleryViewModelBuilder id(Number... numberArr);

    GalleryViewModelBuilder imageUrl(CharSequence charSequence);

    GalleryViewModelBuilder imageUrl(int i);

    GalleryViewModelBuilder imageUrl(int i, Object... objArr);

    GalleryViewModelBuilder imageUrlQuantityRes(int i, int i2, Object... objArr);

    GalleryViewModelBuilder date(CharSequence charSequence);

    GalleryViewModelBuilder date(int i);

    GalleryViewModelBuilder date(int i, Object... objArr);

    GalleryViewModelBuilder dateQuantityRes(int i, int i2, Object... objArr);

    /**
     * Listeners receive the concrete model and view types, so callbacks need no casts.
     */
    GalleryViewModelBuilder onBind(OnModelBoundListener<GalleryViewModel_, GalleryView> onModelBoundListener);

    GalleryViewModelBuilder onUnbind(OnModelUnboundListener<GalleryViewModel_, GalleryView> onModelUnboundListener);

    GalleryViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GalleryViewModel_, GalleryView> onModelVisibilityStateChangedListener);

    GalleryViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GalleryViewModel_, GalleryView> onModelVisibilityChangedListener);

    GalleryViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Takes a Kotlin no-argument function, which the model hands to the view's gallery click
     * setter.
     */
    GalleryViewModelBuilder galleryClick(Function0<Unit> function0);
}
