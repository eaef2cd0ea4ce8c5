package milavan.ui;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

final class RecentGifsSaver implements ObservableOnSubscribe<Boolean> {

    final GifViewModel viewModel;
    final Context context;

    @Override
    public final void subscribe(ObservableEmitter<Boolean> it) throws IOException {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Emits the save result. A false result means the file could not be created or written. An
        // IOException propagates.
        it.onNext(GifViewModel.saveRecentGifs(viewModel, context, GifViewModel.getRecentGifs(viewModel)));
    }

    RecentGifsSaver(GifViewModel gifViewModel, Context context) {
        this.viewModel = gifViewModel;
        this.context = context;
    }
}
