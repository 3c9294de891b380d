package drariza.solutionofequations;

/**
 * Coefficients of a*x + b = c or a*x^2 + b*x + c = d with the answers that MainActivity works out
 * for them. A new equation holds 0 for both answers.
 */
public class QuadraticEquation
{
    private double a, b, c, d;
    private double answer1, answer2;

    public QuadraticEquation()
    {
    }

    public QuadraticEquation(double a, double b, double c)
    {
        this(a, b, c, 0);
    }

    public QuadraticEquation(double a, double b, double c, double d)
    {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public double getAnswer1()
    {
        return answer1;
    }

    public void setAnswer1(double answer1)
    {
        this.answer1 = answer1;
    }

    public double getAnswer2()
    {
        return answer2;
    }

    public void setAnswer2(double answer2)
    {
        this.answer2 = answer2;
    }
}
