/*
 * Prints the absolute path of the first directory directly under the MW_HOME system property's
 * directory that holds the rules jar, or NOSOA when the property is unset, the directory cannot be
 * listed, or none matches.
 */
package oracle.ias.upgrade;

import java.io.File;

/**
 * Finds sibling SOA homes in the middleware home
 * 
 */
public class SoaFinder
{
	private static String soaFile =
		    "soa/modules/oracle.rules_11.1.1/rulesdk2.jar";
	
	public static void main( String argv[] )
	{
		String mwName = System.getProperty( "MW_HOME" );
		if (mwName == null)
		{
			System.out.println( "NOSOA");
			return;
		}
	
		File mwhome = new File( mwName );
		// listFiles returns null when the path is not a listable directory, and its order is
		// unspecified, so with several matches which one prints is not fixed.
		File[] candidates = mwhome.listFiles();
		if (candidates == null)
		{
			System.out.println( "NOSOA");
			return;
		}
		
		String probeFile = localFileSyntax( soaFile );

		for ( File candidate : candidates )
		{
			if (candidate.isDirectory())
			{
				File test = new File( candidate.getAbsolutePath() + File.separator + probeFile );
				if ( test.exists() )
				{
					System.out.println( candidate.getAbsolutePath() );
					return;
				}
			}
		}
		
		System.out.println( "NOSOA");
	}
	

	private static String localFileSyntax(String unixFile)
	{
		if (System.getProperty("os.name").startsWith("Windows"))
			return unixFile.replace('/', File.separatorChar );
		else
			return unixFile;
	}
	
}
