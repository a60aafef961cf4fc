/*
 * Declares the chaining setters that PremiumBannerBigViewModel_ implements, and each one returns
 * the builder so calls can be strung together. The id overloads give the model its identity. The
 * four listener setters hook into bind, unbind and visibility events, and bannerClick supplies the
 * callback that is handed to the view.
 */
package it.norbero.app.home.premiumbanner;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PremiumBannerBigViewModelBuilder {

    /**
     * The implementing class narrows the return type of each overload to
     * PremiumBannerBigViewModel_, so chaining keeps the concrete type.
     */
    PremiumBannerBigViewModelBuilder id(long id);

    
    PremiumBannerBigViewModelBuilder id(long id0, long id1);

    
    PremiumBannerBigViewModelBuilder id(CharSequence key);

    
    PremiumBannerBigViewModelBuilder id(Number... ids);

    
    PremiumBannerBigViewModelBuilder id(CharSequence key, long id0);

    
    PremiumBannerBigViewModelBuilder id(CharSequence key, CharSequence... keys);

    
    PremiumBannerBigViewModelBuilder onBind(OnModelBoundListener<PremiumBannerBigViewModel_, PremiumBannerBigView> listener);

    
    PremiumBannerBigViewModelBuilder onUnbind(OnModelUnboundListener<PremiumBannerBigViewModel_, PremiumBannerBigView> listener);

    
    PremiumBannerBigViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PremiumBannerBigViewModel_, PremiumBannerBigView> listener);

    
    PremiumBannerBigViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PremiumBannerBigViewModel_, PremiumBannerBigView> listener);

    
    PremiumBannerBigViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    
    /**
     * Null is accepted; the model stores it as having no callback and passes it to the view as is.
     */
    PremiumBannerBigViewModelBuilder bannerClick(Function0<Unit> bannerClick);

}
