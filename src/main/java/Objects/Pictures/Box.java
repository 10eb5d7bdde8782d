/*
 * A preset picture: a six-by-six grid of box-drawing characters forming a frame whose second and
 * fifth rows each hold four letters, passed to Picture with the numbers 5, 5 and 1 and the colours
 * gray and black.
 */
package Objects.Pictures;

import Objects.Picture;
import Objects.Symbol;

import java.awt.Color;

public class Box extends Picture{
    
    public Box()
    {
        // Only each cell's character survives placement, because PaneProcessor.addPictureInMatrix
        // gives every copied cell the picture's colours instead of the cell's own.
        super(
        5,5,
        new Symbol[][]
        {{new Symbol('\u250c'),new Symbol('\u2500'),new Symbol('\u2500'),new Symbol('\u2500'), new Symbol('\u2500'),new Symbol('\u2510')},
        {new Symbol('\u2502'),new Symbol('\u041e'), new Symbol('\u041a'), new Symbol('\u041d'), new Symbol('\u041e'), new Symbol('\u2502')},
        {new Symbol('\u2502'), new Symbol(' '), new Symbol(' '), new Symbol(' '), new Symbol(' '), new Symbol('\u2502')},
        {new Symbol('\u2502'), new Symbol(' '), new Symbol(' '), new Symbol(' '), new Symbol(' '), new Symbol('\u2502')},
        {new Symbol('\u2502'), new Symbol('\u041e'), new Symbol('\u041a'), new Symbol('\u041d'), new Symbol('\u041e'), new Symbol('\u2502')},
        {new Symbol('\u2514'),new Symbol('\u2500'),new Symbol('\u2500'),new Symbol('\u2500'), new Symbol('\u2500'),new Symbol('\u2518')}
        },
        Color.gray,
        Color.black,
        1
        );
    }
}
