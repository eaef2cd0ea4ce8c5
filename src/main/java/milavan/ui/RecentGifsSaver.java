/*
 * Writes a snapshot of a GifViewModel's recent list to its file when subscribed, and emits whether
 * the write succeeded. The copy is taken in the constructor, so later edits to the live list do
 * not reach this save. An IOException thrown by the write is routed to the emitter's error path by
 * Observable.create.
 */
package milavan.ui;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class RecentGifsSaver implements ObservableOnSubscribe<Boolean> {

    final GifViewModel viewModel;
    final Context context;
    /** The recent list as it was when the save was asked for, copied on the caller's thread. */
    final List recentGifs;

    @Override
    public final void subscribe(ObservableEmitter<Boolean> it) throws IOException {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onNext(GifViewModel.saveRecentGifs(viewModel, context, recentGifs));
    }

    RecentGifsSaver(GifViewModel gifViewModel, Context context) {
        this.viewModel = gifViewModel;
        this.context = context;
        this.recentGifs = new ArrayList(GifViewModel.getRecentGifs(gifViewModel));
    }
}
