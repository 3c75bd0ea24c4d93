/*
 * Callback contract receiving one wrapped SQLiteProgram to act on.
 */
package unnamed;

public interface QueryConsumer {
    void consume(QueryWrapper program);
}
