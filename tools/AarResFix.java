/*
 * Rewrites each given Android res directory in place so that aapt for API 29 accepts it. Folders
 * with a version qualifier above 29 are deleted, and every XML file one level down is parsed.
 * Macros are gathered from all values folders and removed before any file is fixed, because a
 * macro from one file may be used in another. Each document is then fixed according to its folder
 * kind, has its macro references replaced, and is written back over its file. The framework
 * attribute names read from the first argument decide which android: attributes survive.
 */
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Rewrites an AAR's res folder, written for aapt2, into what Debian's aapt (API 29) accepts.
 * Usage: java AarResFix.java FRAMEWORK_ATTRS_FILE RES_DIR...
 */
public class AarResFix {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String ANY = "reference|string|integer|boolean|color|float|dimension|fraction";
    /**
     * Bare framework attribute names, one per line of the first argument, without the "android:"
     * prefix; main fills this before fix, fixValues or fixXml read it.
     */
    static Set<String> known;

    public static void main(String[] args) throws Exception {
        known = new HashSet<>(Files.readAllLines(Path.of(args[0])));
        for (int i = 1; i < args.length; i++) fix(new File(args[i]));
    }

    static void fix(File res) throws Exception {
        Map<String, String> macros = new HashMap<>();
        List<File> files = new ArrayList<>();
        for (File dir : Objects.requireNonNull(res.listFiles())) {
            // For example, "values-v31" gives 31 > 29 and is deleted, while "drawable-v21" and
            // unversioned folders are kept.
            Matcher m = Pattern.compile("-v(\\d+)").matcher(dir.getName());
            if (m.find() && Integer.parseInt(m.group(1)) > 29) {
                delete(dir);
                continue;
            }
            // Only XML files directly inside each folder are collected; other files stay
            // untouched.
            for (File f : Objects.requireNonNull(dir.listFiles())) if (f.getName().endsWith(".xml")) files.add(f);
        }
        // Insertion order makes both passes visit the files in the same order.
        Map<File, Document> docs = new LinkedHashMap<>();
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        for (File f : files) docs.put(f, dbf.newDocumentBuilder().parse(f));
        for (Map.Entry<File, Document> e : docs.entrySet()) {
            if (!e.getKey().getParentFile().getName().startsWith("values")) continue;
            // children returns a separate list, so removing a node during the loop doesn't cut the
            // walk short.
            for (Element m : children(e.getValue().getDocumentElement(), "macro")) {
                // If two macros share a name, the one read later wins.
                macros.put("@macro/" + m.getAttribute("name"), m.getTextContent().trim());
                m.getParentNode().removeChild(m);
            }
        }
        for (Map.Entry<File, Document> e : docs.entrySet()) {
            boolean values = e.getKey().getParentFile().getName().startsWith("values");
            Element root = e.getValue().getDocumentElement();
            if (values) fixValues(e.getValue(), root);
            else fixXml(root);
            replaceMacros(root, macros);
            write(e.getValue(), e.getKey());
        }
    }

    static void fixValues(Document doc, Element root) {
        for (Element el : children(root, null)) {
            switch (el.getTagName()) {
                // For example, <id name="x"/> becomes <item type="id" name="x"/>.
                case "id" -> rename(doc, el, "id", null);
                case "dimen" -> {
                    // For example, <dimen name="w">50%</dimen> becomes <item type="dimen" name="w"
                    // format="fraction">50%</item>.
                    if (el.getTextContent().trim().endsWith("%")) rename(doc, el, "dimen", "fraction");
                }
                case "declare-styleable" -> {
                    Set<String> seen = new HashSet<>();
                    for (Element attr : children(el, "attr")) {
                        String name = attr.getAttribute("name");
                        // The first attr with a given name in this styleable is kept and later
                        // repeats are removed.
                        if (!seen.add(name)) {
                            el.removeChild(attr);
                        } else if (name.startsWith("android:")) {
                            // An unknown framework attr becomes a local android_x attr. It gets
                            // the catch-all format only when it has no format and no enum or flag
                            // children. A known one loses its format.
                            if (!known.contains(name.substring(8))) {
                                attr.setAttribute("name", "android_" + name.substring(8));
                                if (!attr.hasAttribute("format") && children(attr, null).isEmpty()) attr.setAttribute("format", ANY);
                            } else {
                                attr.removeAttribute("format");
                            }
                        }
                    }
                }
                case "style" -> {
                    for (Element item : children(el, "item")) {
                        String name = item.getAttribute("name");
                        if (name.startsWith("android:") && !known.contains(name.substring(8))) el.removeChild(item);
                    }
                }
                default -> { }
            }
        }
    }

    /**
     * Moves, rather than copies, the element's children into the new item. Of the old element's
     * attributes, only name carries over.
     */
    static void rename(Document doc, Element el, String type, String format) {
        Element item = doc.createElement("item");
        item.setAttribute("type", type);
        item.setAttribute("name", el.getAttribute("name"));
        if (format != null) item.setAttribute("format", format);
        while (el.getFirstChild() != null) item.appendChild(el.getFirstChild());
        el.getParentNode().replaceChild(item, el);
    }

    static void fixXml(Element el) {
        NamedNodeMap attrs = el.getAttributes();
        // Walks backwards because removing from the live attribute map shifts the indexes that
        // come after.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (ANDROID.equals(a.getNamespaceURI()) && !known.contains(a.getLocalName())) {
                el.removeAttributeNode(a);
            } else if (a.getValue().startsWith("@id/")) {
                // "@id/x" becomes "@+id/x", so the reference also declares the id.
                a.setValue("@+id/" + a.getValue().substring(4));
            }
        }
        for (Element c : children(el, null)) fixXml(c);
    }

    static void replaceMacros(Node node, Map<String, String> macros) {
        if (macros.isEmpty()) return;
        if (node instanceof Element el) {
            NamedNodeMap attrs = el.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Attr a = (Attr) attrs.item(i);
                // Only whole attribute values that equal a macro key are replaced, so "@macro/a"
                // inside a longer string stays as it is.
                if (macros.containsKey(a.getValue())) a.setValue(macros.get(a.getValue()));
            }
        } else if (node instanceof Text t && macros.containsKey(t.getData().trim())) {
            // The text is matched after trimming, and its surrounding whitespace is replaced along
            // with it.
            t.setData(macros.get(t.getData().trim()));
        }
        for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) replaceMacros(c, macros);
    }

    static List<Element> children(Element parent, String tag) {
        List<Element> out = new ArrayList<>();
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element e && (tag == null || tag.equals(e.getTagName()))) out.add(e);
        }
        return out;
    }

    static void write(Document doc, File f) throws Exception {
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, StandardCharsets.UTF_8.name());
        t.transform(new DOMSource(doc), new StreamResult(f));
    }

    static void delete(File f) {
        // Contents are deleted first because File.delete only removes a directory once it is
        // empty.
        File[] c = f.listFiles();
        if (c != null) for (File x : c) delete(x);
        f.delete();
    }
}
