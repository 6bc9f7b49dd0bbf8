/*
 * Produces a value from a ParseContext and an evaluated left float operand.
 */
package unnamed;

public interface Evaluator {

    Object evaluate(ParseContext pc, float evaluatedLeft) throws ParseException;

}
