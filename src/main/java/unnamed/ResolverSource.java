/*
 * A loader factory over a ContentResolver. create returns a new ResolverLoader bound to this
 * source.
 */
package unnamed;

import android.content.ContentResolver;

public final class ResolverSource implements LoaderFactory, ResolverProvider {
        public final ContentResolver resolver;
        public final int kind;

        public ResolverSource(ContentResolver resolver, int kind) {
            this.kind = kind;
            this.resolver = resolver;
        }

        @Override
        public void reset() { }

        @Override
        public Decoder create(FactoryRegistry configuration) {
            // Every branch, including the fallback for other kinds, builds the same loader, so
            // kind does not change the result here.
            switch (kind) {
                case 0:
                   return new ResolverLoader(this);
                case 1:
                   return new ResolverLoader(this);
                case 2:
                   return new ResolverLoader(this);
            }
            return new ResolverLoader(this);
        }
    }
