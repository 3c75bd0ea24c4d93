package unnamed;

public final class PreferenceWriterLambda extends lg0 implements p40 {
    public final g91 state;

    public PreferenceWriterLambda(g91 g91) {
        super(1);
        this.state = g91;
    }

    @Override
    public final Object invoke(Object obj) {
        zc1 receiver = (zc1) obj;
        int value = this.state.a;
        qf0[] properties = wc1.a;
        yc1 key = uc1.k;
        qf0 property = wc1.a[10];
        g91 copy = new g91(value);
        key.getClass();
        receiver.a(key, copy);
        return rr1.a;
    }
}
