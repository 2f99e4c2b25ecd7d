// Stands in for the outside GUI toolkit: its look and feel, here the JDK's cross-platform one.
package oracle.bali.ewt.olaf2;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class OracleLookAndFeel extends MetalLookAndFeel
{
}
