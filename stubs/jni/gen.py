#!/usr/bin/env python3
"""Writes the bridge's C source from the JNI headers in the folder given: each native becomes a
function that boxes its arguments and calls EMapStub.Native.call (bridge.h), then unboxes the
result by the descriptor's return type."""
import glob, re, sys

proto = re.compile(r'\* Method:\s+(\S+)\s+\* Signature:\s+(\S+)\s+\*/\s+'
                   r'JNIEXPORT (\w+) JNICALL (\w+)\s*\(JNIEnv \*, jclass((?:, \w+)*)\)')
print('#include "bridge.h"')
for h in sorted(glob.glob(sys.argv[1] + '/*.h')):
    for method, sig, rtype, fn, params in proto.findall(open(h).read()):
        args, ret = sig[1:].split(')')
        kinds = ''.join(t[0] for t in re.findall(r'(?:[ZBCSIJFD]|L[^;]*;|\[+(?:[ZBCSIJFD]|L[^;]*;))', args))
        ptypes = [p.strip() for p in params.split(',') if p.strip()]
        decl = ', '.join(['JNIEnv *e', 'jclass c'] + ['%s a%d' % (t, i) for i, t in enumerate(ptypes)])
        call = 'C(e, c, "%s", "%s", "%s"%s)' % (method, sig, kinds, ''.join(', a%d' % i for i in range(len(ptypes))))
        if ret == 'V':
            body = call + ';'
        elif ret[0] in 'L[':
            body = 'return %s;' % call
        else:
            body = "return U(e, %s, '%s').%s;" % (call, ret, ret.lower())
        print('JNIEXPORT %s JNICALL %s(%s) { %s }' % (rtype, fn, decl, body))
