package milavan.ui;

import android.content.Context;

import d.a.k;
import d.a.l;

import e.f.b.i_2;

import java.io.IOException;

final class RecentGifsSaver implements l<Boolean> {

    final GifViewModel viewModel;
    final Context context;

    @Override
    public final void a(k<Boolean> it) throws IOException {
        i_2.b(it, "it");
        // Emits the save result. A false result means the file could not be created or written. An
        // IOException propagates.
        it.a(GifViewModel.saveRecentGifs(viewModel, context, GifViewModel.getRecentGifs(viewModel)));
    }

    RecentGifsSaver(GifViewModel gifViewModel, Context context) {
        this.viewModel = gifViewModel;
        this.context = context;
    }
}
