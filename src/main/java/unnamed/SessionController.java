/*
 * Interface for opening, closing, enabling, configuring and wrapping sessions.
 */
package unnamed;

public interface SessionController {
    void close();

    void open();

    Session wrap(Session session);

    void configure(SessionConfig sessionConfig);

    void setEnabled(boolean enabled);
}
