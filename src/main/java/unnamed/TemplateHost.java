/*
 * Holds one TemplateBuilder and tells each newly set one its host.
 */
package unnamed;

public class TemplateHost {
    public TemplateBuilder template;

    public final void setTemplate(TemplateBuilder template) {
        // Setting the same instance again does nothing, and null only clears.
        if (this.template != template) {
            this.template = template;
            if (template != null) {
                template.attachTo(this);
            }
        }
    }
}
