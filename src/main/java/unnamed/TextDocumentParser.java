/*
 * Reads one text-document object from reader into a new bt, key by key. Each key is matched by its
 * index in KEYS and stored in a local that starts at a default. All the locals are copied into the
 * result after the object ends. Absent keys keep their defaults: null text and font, size 0,
 * CENTER justification, and fill applied.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public final class TextDocumentParser implements ValueParser {
    public static final TextDocumentParser INSTANCE = new TextDocumentParser();
    public static final xe0.a KEYS =
            xe0.a.a(
                    "t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public Object parse(xe0 reader, float scale) throws IOException {
        String text = null;
        String fontName = null;
        float fontSize = 0f;
        Justification justification = Justification.CENTER;
        int tracking = 0;
        float lineHeight = 0f;
        float baselineShift = 0f;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0f;
        boolean applyFill = true;

        PointF boxPosition = null;
        PointF boxSize = null;

        reader.d();
        while (reader.y()) {
            // The case numbers are positions in KEYS, so the array and the cases must change
            // together; any other index goes to the default branch.
            switch (reader.S(KEYS)) {
                case 0: // t
                    text = reader.I();
                    break;
                case 1: // f
                    fontName = reader.I();
                    break;
                case 2: // s
                    fontSize = (float) reader.D();
                    break;
                case 3: // j
                    int justificationInt = reader.F();
                    // Only 0, 1 and 2 index Justification.values(); a value such as 5 or -1 falls
                    // back to CENTER.
                    if (justificationInt > 2
                            || justificationInt < 0) {
                        justification = Justification.CENTER;
                    } else {
                        justification = Justification.values()[justificationInt];
                    }
                    break;
                case 4: // tr
                    tracking = reader.F();
                    break;
                case 5: // lh
                    lineHeight = (float) reader.D();
                    break;
                case 6: // ls
                    baselineShift = (float) reader.D();
                    break;
                case 7: // fc
                    fillColor = ff0.a(reader);
                    break;
                case 8: // sc
                    strokeColor = ff0.a(reader);
                    break;
                case 9: // sw
                    strokeWidth = (float) reader.D();
                    break;
                case 10: // of
                    applyFill = reader.A();
                    break;
                case 11: // ps
                    reader.b();
                    // Only box position and box size are multiplied by scale: x 10 and y 20 with
                    // scale 2 give (20, 40). Font size, line height, tracking and stroke width
                    // stay unscaled.
                    boxPosition = new PointF((float) reader.D() * scale, (float) reader.D() * scale);
                    reader.e();
                    break;
                case 12: // sz
                    reader.b();
                    boxSize = new PointF((float) reader.D() * scale, (float) reader.D() * scale);
                    reader.e();
                    break;
                default:
                    reader.T();
                    reader.U();
            }
        }
        reader.p();
        // Fields a to m receive the locals in this order: text, font, size, justification,
        // tracking, line height, baseline shift, fill, stroke, stroke width, apply-fill, position
        // and size.
        bt document = new bt(0);
        document.a = text;
        document.b = fontName;
        document.c = fontSize;
        document.d = justification;
        document.e = tracking;
        document.f = lineHeight;
        document.g = baselineShift;
        document.h = fillColor;
        document.i = strokeColor;
        document.j = strokeWidth;
        document.k = applyFill;
        document.l = boxPosition;
        document.m = boxSize;

        return document;
    }
}
