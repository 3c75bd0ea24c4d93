package unnamed;

public interface StateFlowHolder<T> extends er0<T> {
    /**
     * The single added method returns this holder's values as a pg1.
     */
    pg1<T> toPublished();
}
