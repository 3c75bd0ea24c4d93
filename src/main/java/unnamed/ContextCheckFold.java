package unnamed;

/**
 * Folds over an emitting context's elements, counting those that agree with the owner's k context.
 */
public final class ContextCheckFold extends lg0 implements d50 {
    public final ka1<?> owner;

    public ContextCheckFold(ka1<?> collector) {
        super(2);
        this.owner = collector;
    }

    @Override
    public final Object h(Object countObject, Object elementObject) {
        int count = ((Number) countObject).intValue();
        om.b element = (om.b) elementObject;
        om.c key = element.getKey();
        om.b collectElement = this.owner.k.S(key);
        // Elements other than the ce0.b.j key must be the very same instance as in the owner's
        // context, otherwise Integer.MIN_VALUE marks the mismatch.
        if (key != ce0.b.j) {
            return Integer.valueOf(element != collectElement ? Integer.MIN_VALUE : count + 1);
        }
        ce0 job = (ce0) collectElement;
        ce0 job2 = (ce0) element;
        // Walks up parents through sb1 jobs until it reaches the owner's job, a null parent or a
        // job that is not sb1.
        while (true) {
            if (job2 == null) {
                job2 = null;
                break;
            }
            if (job2 == job) {
                break;
            }
            if (!(job2 instanceof sb1)) {
                break;
            }
            job2 = job2.getParent();
        }
        // Emission from any other job is rejected.
        if (job2 != job) {
            StringBuilder sb = new StringBuilder("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
            sb.append(job2);
            sb.append(", expected child of ");
            sb.append(job);
            sb.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
            throw new IllegalStateException(sb.toString());
        }
        // A null owner job adds nothing to the count.
        return job != null ? Integer.valueOf(count + 1) : Integer.valueOf(count);
    }
}
