/*
 * Checks command-line values for a host and a port, turning each bad value into an
 * InvalidCommandLineException whose message comes from the framework resource bundle, keyed by the
 * kind of failure.
 */
package oracle.ias.update;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ias.update.exception.InvalidCommandLineException;

public class InputValidation 
{
    public static String parseHost(String hostName) throws InvalidCommandLineException
    {
        if (hostName.length() == 0)
        {
            throw new InvalidCommandLineException
                (ResourceBundleManager.getFrameworkString ("INVALID_HOST_NAME", new String[]
                    {
                        hostName
                    }));
        }
        InetAddress hostInet = null;
        try 
        {
            // The lookup only tests that the name resolves; the caller's string is returned as
            // given, not the resolved address.
            hostInet = InetAddress.getByName(hostName);
            return hostName;
        } 
        catch (UnknownHostException ex)
        {
            throw new InvalidCommandLineException
                (ResourceBundleManager.getFrameworkString ("INVALID_HOST_NAME", new String[]
                    {
                        hostName
                    }));
        }
    }

    public static Integer parseIntegerPortNumber(String portAsString) throws InvalidCommandLineException
    {
        if (portAsString.length() == 0)
        {
            throw new InvalidCommandLineException (ResourceBundleManager.getFrameworkString ("ERROR_PORT_REQUIRED"));
        }

        Integer portNumber;
        try 
        {
            // Integer.parseInt accepts a leading sign, so "-1" gets past this step and is rejected
            // only by the range check below.
            portNumber = Integer.parseInt(portAsString);
        } 
        catch (NumberFormatException nfe)
        {
            throw new InvalidCommandLineException (ResourceBundleManager.getFrameworkString ("INVALID_PORT_NUMBER", new String[]
                {
                    portAsString
                }));
        }
        // Allowed ports run from 0 to 65535 inclusive; for example "70000" parses but fails here
        // with the same message as non-numeric text.
        if (portNumber.intValue() < 0 || portNumber.intValue() > 65535)
        {
            throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString ("INVALID_PORT_NUMBER", new String[]
                {
                    portAsString
                }));
        }

        return portNumber;
    }

}
