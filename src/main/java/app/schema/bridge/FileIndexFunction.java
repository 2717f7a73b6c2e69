package app.schema.bridge;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;

/**
 * an adapter for functions that take a file index as parameter
 * <p> INFO: kind 0 reads a file entry, any other kind inserts a new one</p>*/
public final class FileIndexFunction implements Function {
  public final int kind;
  public final TestCaseImpl.FilesImpl target;
  public FileIndexFunction( TestCaseImpl.FilesImpl files, int kind ) {
    this.kind = kind;
    this.target = files;
  }

  @Override
  public final Object apply( Object value ) {
    int index = (Integer)value;
    // Kind 0 reads the file at the index; every other kind, negatives included, inserts a new file
    // there. A null value fails on unboxing.
    switch( kind ) {
        default:
          return this.target.insertNewFile( index );
        case 0:
          return this.target.getFileArray( index );
    }
  }
}
