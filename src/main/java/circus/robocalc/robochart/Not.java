package circus.robocalc.robochart;

/**
 * A logical not: it contains one Expression, its operand, in the feature {@code exp}.
 */
public interface Not extends Expression {
}
