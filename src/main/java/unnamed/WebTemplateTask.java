/*
 * Runnable that captures a handler, a template and a string and, when run, passes all three to one
 * of two static methods on the handler's class, chosen by type.
 */
package unnamed;

public final class WebTemplateTask implements Runnable {
    public final com.anythink.basead.webtemplet.a.c handler;
    public final com.anythink.basead.webtemplet.e template;
    public final String data;
    public final int type;
    

    public WebTemplateTask(com.anythink.basead.webtemplet.a.c cVar, com.anythink.basead.webtemplet.e eVar, String str, int i) {
        this.type = i;
        this.handler = cVar;
        this.template = eVar;
        this.data = str;
    }

    @Override
    public final void run() {
        // Type 0 calls a; every other type calls c.
        switch (this.type) {
            case 0:
                com.anythink.basead.webtemplet.a.c.a(this.handler, this.template, this.data);
                return;
            default:
                com.anythink.basead.webtemplet.a.c.c(this.handler, this.template, this.data);
                return;
        }
    }
}
