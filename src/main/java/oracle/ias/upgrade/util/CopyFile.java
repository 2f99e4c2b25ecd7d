package oracle.ias.upgrade.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeLogger;
import oracle.ias.upgrade.exception.CopyFileException;

/**
  * Utility class representing a set of methods for copying files and directories.
  *
*/
public class
CopyFile
{
  public static final String PREUPGRADE_BACKUP_SUFFIX  = ".preUpgrade";

  /**
   * Size in bytes of the copy buffer used by _copyFile.
   */
  private static int    defaultCharBufferSize           = 8192;
  private static final char   TYPE_CHAR               = '.';
  private static final char WILDCARD_CHAR             = '*';
  /**
   * Counters are static, so every CopyFile instance shares and adds to the same totals; nothing
   * here resets them.
   */
  private static int filesCopied                      = 0;
  private static int dirsCreated                      = 0;
  private static UpgradeLogger m_logger               = LoggingManager.getLogger();


  public int
  getFilesCopied()
  {
    return filesCopied;
  }


  public int
  getDirsCreated()
  {
    return dirsCreated;
  }


  /**
   * Inserts the suffix before the last dot, e.g. "b.txt" with ".preUpgrade" gives
   * "b.preUpgrade.txt"; with no dot in the file name the suffix is appended, giving "b.preUpgrade".
   */
  public String
  makeDestFile(String p_srcFile, String p_suffix)
  {
    String stem = new String();

    int dotIdx = p_srcFile.lastIndexOf('.');

    if (dotIdx <= p_srcFile.lastIndexOf(File.separatorChar))
    {
      stem = p_srcFile;
      stem += p_suffix;
    }

    else
    {
      stem = p_srcFile.substring(0, dotIdx);
      stem += p_suffix;
      stem += p_srcFile.substring(dotIdx, p_srcFile.length());
    }

    return stem;
  }


  /**
    * Deletes a File.
    *
    * @param delSpec delete File specification
    *
    * @return true
    *
    * @throws CopyFileException if an error occurs deleting the File.
    *
  */
  private boolean
  _deleteFile(String delSpec) throws CopyFileException
  {
    File delFile = new File(delSpec);

    try
    {
      // Returns true whether or not a file was removed; only a successful delete is logged.
      if (delFile.exists() && delFile.delete())
      {
        Object msgsArgs[] = new Object[] { delFile.getAbsolutePath() };
        m_logger.log(ODLLevel.NOTIFICATION, "DELETING_FILE", msgsArgs);
      } //if

      return true;
    } //try

    catch (Exception ex)
    {
      Object msgsArgs[] = new Object[] { delFile.getAbsolutePath() };
      throw new CopyFileException(ResourceBundleManager.getFrameworkString("DELETING_FILE", msgsArgs), ex);
    } //catch
  }


  /**
    * Copies a file from one location on the file system to another.
    *
    * @throws CopyFileException if an error occurs copying the file.
    *
  */
  private void
  _copyFile(String srcSpec, String dstSpec) throws CopyFileException
  {
    File             srcFile = new File(srcSpec);
    File             dstFile = new File(dstSpec);
    BufferedInputStream inStream = null;
    BufferedOutputStream outStream = null;

    byte []          bbuf = new byte[defaultCharBufferSize];
    int              read = 0;
    int              written = 0;
    boolean          opCompleted = false;

    // The existence and read checks throw inside this try, so their exceptions are rewrapped as
    // COPYING_FILE with the original as cause.
    try
    {
      if (!srcFile.exists())
      {
        Object msgsArgs[] = new Object[] { srcFile.getAbsolutePath() };
        throw new CopyFileException(ResourceBundleManager.getFrameworkString("FILE_NOT_EXIST", msgsArgs));
      } //if

      if (!srcFile.canRead())
      {
        Object msgsArgs[] = new Object[] { srcFile.getAbsolutePath() };
        throw new CopyFileException(ResourceBundleManager.getFrameworkString("CANNOT_READ_FILE", msgsArgs));
      } //if

      if (dstFile.exists())
      {
        m_logger.log(ODLLevel.TRACE, "Destination file already exist: " + dstFile.getAbsolutePath());
      }

      inStream  = new BufferedInputStream(new FileInputStream(srcFile));
      outStream = new BufferedOutputStream(new FileOutputStream(dstFile));

      while ((read = inStream.read(bbuf, 0, defaultCharBufferSize)) != -1)
      {
        outStream.write(bbuf, 0, read);
        written += read;
      }

      opCompleted = true;
    } //try

    catch (Exception ex)
    {
      try { if (inStream != null) inStream.close(); } catch (Exception e) { }
      try { if (outStream != null) outStream.close(); } catch (Exception e) { }
      Object msgsArgs[] = new Object[] { srcFile.getAbsolutePath(), dstFile.getAbsolutePath() };
      throw new CopyFileException(ResourceBundleManager.getFrameworkString("COPYING_FILE", msgsArgs), ex);
    } //catch

    try
    {
      if (inStream != null)
        inStream.close();

      if (outStream != null)
        outStream.close();
    } //try

    catch (Exception ex)
    {
      Object msgsArgs[] = new Object[] { srcFile.getAbsolutePath(), dstFile.getAbsolutePath() };
      throw new CopyFileException(ResourceBundleManager.getFrameworkString("COMPLETE_COPYING_FILE", msgsArgs), ex);
    } //catch

    // If the copy operation was successful apply the original timestamp from the source
    // file to the destination by getting and using the "last modified" attribute.
    try
    {
      long originalTimeStamp = srcFile.lastModified();
      dstFile.setLastModified(originalTimeStamp);
    }

    catch (Exception ex)
    {
      // Ignored for now but a failure to do this for some reason is unlikely.
    }

    if (opCompleted)
    {
      ++filesCopied;
      Object msgsArgs[] = new Object[] { srcFile.getAbsolutePath(), dstFile.getAbsolutePath() };
      m_logger.log(ODLLevel.NOTIFICATION, "COPYING_FILE", msgsArgs);
    } //if
  }


  /**
    * Utility method to create a filter to return only certain types of files from an call to File.listFiles().
    *
    * @param afn A string containing the extension (file type) of the types of files to return.<p>Valid values are
    *            the file type without the leading dot. If the user passes "xyz" then only files with a xyz
    *            file type will be returned. Directories and files without a file type are always returned.
    *
    * @return A FilenameFilter implementing the required search criteria.
    *
  */
  private static FilenameFilter
  filterByFileType(final String afn)
  {
    // Matching is case-insensitive, so "XML" accepts "a.xml"; files without a dot are always
    // accepted.
    return new FilenameFilter() {
      String fn = afn;
      public boolean accept(File dir, String name)
      {
        File checkFile = new File(dir, name);

        if (checkFile.isDirectory())
          return true;

        String stem = checkFile.getName();
        int idx = stem.lastIndexOf('.');

        if (idx == -1)
          return true;

        return fn.equalsIgnoreCase(stem.substring(idx + 1, stem.length()));
      } //accept
    };
  }


  /**
    * Creates a directory on the file system.
    *
    * @param dirSpec  directory specification
    *
    * @return true
    *
    * @throws CopyFileException if an error occurs creating the directory.
    *
  */
  private boolean
  _makeDirectory(String dirSpec) throws CopyFileException
  {
    try
    {
      File fObj = new File(dirSpec);

      // An existing path returns true without checking that it is a directory.
      if (fObj.exists())
        return true;

      // mkdirs also creates missing parents, yet dirsCreated rises by one per call however many
      // levels were made.
      if (!fObj.mkdirs())
      {
        Object msgsArgs[] = new Object[] { fObj.getAbsolutePath() };
        throw new CopyFileException(ResourceBundleManager.getFrameworkString("CREATE_DIR", msgsArgs));
      }

      ++dirsCreated;
      Object msgsArgs[] = new Object[] { fObj.getAbsolutePath() };
      m_logger.log(ODLLevel.NOTIFICATION, "CREATE_DIR", msgsArgs);

      return true;
    } //try

    catch (Exception ex)
    {
      Object msgsArgs[] = new Object[] { dirSpec };
      throw new CopyFileException(ResourceBundleManager.getFrameworkString("CREATE_DIR", msgsArgs), ex);
    } //catch
  }


  /**
    * Copies a file from one location on the file system to another.
    *
    * @param srcSpec  a source file specification
    * @param dstSpec  a destination file specification
    * @param afn      a string specifiying the file(s) extension for the types of files to copy
    * @param rFlag    where true signals a recursive copy
    *
    * @throws CopyFileException if an error occurs during the copy operation.
    *
    * @see CopyFile.filterByFileType
    *
  */
  public void
  copyFile(String srcSpec, String dstSpec, String afn, boolean rFlag) throws CopyFileException
  {
    // The public variant overwrites: an existing destination file is deleted before the copy.
    boolean overwrite = true;

    copyFile(srcSpec, dstSpec, afn, rFlag, overwrite);

  }

  public void
  copyFileNotOverwrite(String srcSpec, String dstSpec, String afn, boolean rFlag) throws CopyFileException
  {
    boolean overwrite = false;

    copyFile(srcSpec, dstSpec, afn, rFlag, overwrite);

  }

  private void
  copyFile(String srcSpec, String dstSpec, String afn, boolean rFlag, boolean overwrite) throws CopyFileException
  {
    File srcFile            = new File(srcSpec);
    File dstFile            = new File(dstSpec);
    List<File> processList  = new ArrayList<File>();
    int processUnits        = 0;
    String currDstSpec      = new String(dstFile.getAbsolutePath());

    if (afn != null)
    {
      m_logger.log(ODLLevel.TRACE, "copyFile [in]filterString = " + afn);
    }

    if (rFlag)
    {
      m_logger.log(ODLLevel.TRACE, "copyFile [in]rFlag = " + rFlag);
    }

    if (overwrite)
    {
      m_logger.log(ODLLevel.TRACE, "copyFile [in]overwrite = " + overwrite);
    }


    try
    {
      if (!srcFile.exists())
      {
        Object msgsArgs[] = new Object[] { srcFile.getAbsolutePath() };
        throw new CopyFileException(ResourceBundleManager.getFrameworkString("FILE_NOT_EXIST", msgsArgs));
      } //if

      if (!srcFile.canRead())
      {
        Object msgsArgs[] = new Object[] { srcFile.getAbsolutePath() };
        throw new CopyFileException(ResourceBundleManager.getFrameworkString("CANNOT_READ_FILE", msgsArgs));
      } //if

      // In this case the template to copy is a directory, so the destination may also need to be
      // a directory structure if the recursive copy flag has been set.
      if (srcFile.isDirectory())
      {
        processList.add(srcFile);
        ++processUnits;

        // Breadth-first walk: subdirectories are appended to processList while it is being
        // iterated, and processUnits tracks its size so they are visited too.
        for (int i = 0; i < processUnits; ++i)
        {
          File currFile = processList.get(i);
          File list[]   = null;

          if ((afn != null) && (afn.length() != 0))
            list = currFile.listFiles(filterByFileType(afn));
          else
            list = currFile.listFiles();

          // Determine the destination directory for the current directory.
          // The first pass (i == 0) is the source directory itself.
          if (i > 0)
          {
            // Strips the source root to rebase the path, e.g. source /a/src and current /a/src/x/y
            // give "/x/y", so the destination becomes <dst>/x/y.
            String relativePath = currFile.getAbsolutePath().substring(srcFile.getAbsolutePath().length());

            currDstSpec = dstFile.getAbsolutePath() + relativePath;
          } //if

          else
          {
            currDstSpec = dstFile.getAbsolutePath();
          } //else

          File currDstFile = new File(currDstSpec);

          for (int j = 0; j < list.length; ++j)
          {
            if (list[j].isDirectory())
            {
              // Without rFlag subdirectories are skipped; the filter always passes directories, so
              // recursion is not limited by the file type.
              if (rFlag)
              {
                processList.add(new File(list[j].getAbsolutePath()));
                ++processUnits;
              } //if
            } //if
            else
            {
              // The destination directory is created only when it receives a file, so source
              // directories holding no copied files are not reproduced.
              if (!currDstFile.exists())
                _makeDirectory(currDstFile.getAbsolutePath());

              String actualDstSpec = currDstFile.getAbsolutePath() + File.separatorChar + list[j].getName();
              File checkDstFile = new File(actualDstSpec);
              // With overwrite the existing file is removed first; without it the file is logged
              // and left untouched.
              if (checkDstFile.exists())
              {
                if (!overwrite)
                {
                  Object msgsArgs[] = new Object[] { actualDstSpec };
                  m_logger.log(ODLLevel.NOTIFICATION, "FILE_EXISTS_NOT_COPIED", msgsArgs);
                  continue;
                }

                _deleteFile(actualDstSpec);
              }

              _copyFile(list[j].getAbsolutePath(), actualDstSpec);
            } //else
          } //for
        } //for

        return;
      } //if

      // In this case the source is a single file; the destination may be either a directory
      // or a file specification.
      String dirName;

      // An existing directory destination receives the file under its source name; otherwise
      // dstSpec is the target file and its parent is created.
      if (dstFile.isDirectory())
        dirName = dstFile.getAbsolutePath();
      else
        dirName = dstFile.getAbsoluteFile().getParent();

      File dirFile = new File(dirName);

      if (!dirFile.exists())
        _makeDirectory(dirFile.getAbsolutePath());

      String actualDstSpec = new String();
      if (dstFile.isDirectory())
        actualDstSpec = dstFile.getAbsolutePath() + File.separatorChar + srcFile.getName();
      else
        actualDstSpec = dstFile.getAbsolutePath();

      File checkDstFile = new File(actualDstSpec);
      if (checkDstFile.exists())
      {
        if (!overwrite)
        {
          Object msgsArgs[] = new Object[] { actualDstSpec };
          m_logger.log(ODLLevel.NOTIFICATION, "FILE_EXISTS_NOT_COPIED", msgsArgs);
          return;
        }

        _deleteFile(actualDstSpec);
      }

      _copyFile(srcFile.getAbsolutePath(), actualDstSpec);
    } //try

    catch (Exception ex)
    {
      Object msgsArgs[] = new Object[] { srcFile.getAbsolutePath(), dstFile.getAbsolutePath() };
      m_logger.log(ODLLevel.ERROR, "COPYING_FILE" ,msgsArgs,ex);
      throw new CopyFileException(ResourceBundleManager.getFrameworkString("COPYING_FILE", msgsArgs), ex);
    } //catch
  }


  /**
    * Returns an array of String objects of the files for a given wildcard specification.
    *
    * @param spec fully qualified file specification
    *
    * @return a String array of files which meet the
    *      wildcard specification, or null if none do
    *
    * @throws CopyFileException wrapping an error which occured during expansion.
    *
  */
  public static String []
  expandWildCardSpec(String spec) throws CopyFileException
  {
    List<String> workList = new ArrayList<String>();
    String[] list         = null;

    try
    {
      int idx = spec.indexOf(WILDCARD_CHAR);

      if (idx == -1)
      {
        // Without a wildcard the spec is returned as given, with no existence check.
        workList.add(spec);
      } //if

      else
      {
        String curr = spec.substring(0, idx - 1);
        File currFile = new File(curr);
        File[] fileList = currFile.listFiles();

        if (fileList == null)
        {
          // No files/directories match the spec so just exit.
        } //if

        else
        {
          for (int i = 0; i < fileList.length; ++i)
          {
            String[] elist = null;

            // Only directories can match the wildcard; plain files at that level are never
            // returned.
            if (fileList[i].isDirectory())
            {
              if (spec.length() <= idx + 2)
              {
                workList.add(fileList[i].getAbsolutePath());
              } //if

              else
              {
                String expand = fileList[i].getAbsolutePath() + File.separatorChar + spec.substring(idx + 2);

                // A further wildcard in the remainder is expanded recursively; otherwise the
                // candidate is kept only if it exists and is readable.
                if ((expand.indexOf(WILDCARD_CHAR)) != -1)
                {
                  elist = CopyFile.expandWildCardSpec(expand);

                  if (elist != null)
                  {
                    for (int j = 0; j < elist.length; ++j)
                    {
                      workList.add(elist[j]);
                    }
                  }
                } //if

                else
                {
                  File expandFile = new File(expand);

                  if (expandFile.exists() && expandFile.canRead())
                    workList.add(expand);
                } //else
              } //else
            } //if
          } //for
        } //else
      } //else

      // Returns null, not an empty array, when nothing matched.
      if (!workList.isEmpty())
      {
        list = new String[ workList.size() ];
        workList.toArray(list);
      } //if

      return list;
    } //try

    catch (Exception ex)
    {
      Object msgsArgs[] = new Object[] { spec };
      m_logger.log(ODLLevel.INCIDENT_ERROR, "EXPAND_WILDCARD" ,msgsArgs,ex);
      throw new CopyFileException(ResourceBundleManager.getFrameworkString("EXPAND_WILDCARD", msgsArgs), ex);
    } //catch
  }


}
