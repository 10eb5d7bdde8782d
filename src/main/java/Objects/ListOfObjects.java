/*
 * An interface that declares no methods or constants.
 */
package Objects;

public interface ListOfObjects 
{
}
