/*
 * Holds the home sticker state: stickers exposes mutableStickers, and a LoadStickersBlock
 * coroutine is launched in viewModelScope from the constructor.
 */
package com.dornenex.yanju.app.home.sticker;


import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.CoroutineUtilsKt;
import unnamed.LoadStickersBlock;
import unnamed.ProviderFunction;
import unnamed.StickerDatabase;

public final class HomeStickerViewModel extends ViewModel {
    
    public final StickerDatabase repository;
    
    public final MutableLiveData mutableStickers;
    
    public final MutableLiveData stickers;
    
    public final Lazy stickerItems;
    
    public HomeStickerViewModel(StickerDatabase repository) {
        super();
        this.repository = repository;
        this.mutableStickers = new MutableLiveData<>();
        // Same object as mutableStickers, published under a second name for observers.
        this.stickers = mutableStickers;
        this.stickerItems = LazyKt.lazy(new ProviderFunction(5, this));
        // Launched after every field is set, so the block sees them initialized; mask 3 leaves
        // context and start at their defaults, and the job is cancelled with viewModelScope.
        CoroutineUtilsKt.launch$default(ViewModelKt.getViewModelScope(this), null, 0, new LoadStickersBlock(this, null), 3);
    }
}
