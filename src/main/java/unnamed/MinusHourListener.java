package unnamed;

/** One hour less in the reservation's hour, not below one. */
public final class MinusHourListener extends MinusListener {
    public MinusHourListener(InputDialog dialog) {
        super(dialog);
    }

    @Override
    protected android.widget.EditText field() {
        return dialog.secondaryInput;
    }
}
