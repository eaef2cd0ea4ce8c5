/*
 * A shared consumer that ignores a Boolean result, such as the outcome of a recent-list save.
 */
package milavan.ui;

final class EmptyConsumer implements io.reactivex.functions.Consumer<Boolean> {

    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(Boolean it) {
    }
}
