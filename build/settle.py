#!/usr/bin/env python3
"""build/settle.py PART BUILDDIR: recomputes build/excluded/PART.txt: empties it, then compiles (Kotlin, then Java) and lists
each file of PART with errors, until the build passes. Files of other parts that fail are only reported."""
import re, os, sys, subprocess, collections
ROOT=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PART, BUILD = sys.argv[1], os.path.abspath(sys.argv[2])
PFX = BUILD + '/build-src/'
PARTS=[('src/main/java/com/syrotra/common/','common'),('src/main/java/com/syrotra/cards/','cards'),('src/main/java/com/syrotra/transactions/','transactions'),('src/main/java/com/syrotra/litesdk/','litesdk'),('src/main/java/com/ixvevio/','ixvevio')]
def part(path):
    for k,v in PARTS:
        if path.startswith(k): return v
    return 'stubs' if path.startswith('stubs/') else 'app'
listing=f'{ROOT}/build/excluded/{PART}.txt'
def load_all():
    d={}
    for f in os.listdir(ROOT+'/build/excluded'):
        for line in open(ROOT+'/build/excluded/'+f):
            if line.strip():
                p,_,r=line.partition('#'); d[p.strip()]=r.strip()
    return d
def reason(msgs, excl_names):
    for m in msgs:
        if 'synthetic' in m: return 'needs kotlinx.android.synthetic (layout ids through a binding)'
    for m in msgs:
        if m.strip() in ('Unresolved reference: R','cannot find symbol'): pass
        mm=re.search(r'Unresolved reference: (\w+)',m)
        if mm:
            n=mm.group(1)
            if n=='R': return 'needs R resources'
            if n=='unnamed': return 'needs unnamed.* names mended'
            if n in excl_names: return f'needs file {excl_names[n]} on this list'
            return f'needs missing {n}'
        mm=re.search(r'package (\S+) does not exist',m)
        if mm: return f'needs missing package {mm.group(1)}'
        mm=re.search(r'symbol:\s+(?:class|variable|method) (\w+)',m)
        if mm: return f'needs missing {mm.group(1)}'
    return 'compile error: '+msgs[0][:150]
open(listing,'w').close()
mine={}
for i in range(30):
    log=subprocess.run(['mvn','-B','-o','compile',f'-DbuildDir={BUILD}'],cwd=ROOT,capture_output=True,text=True).stdout
    open(f'{BUILD}.settle.log','w').write(log)
    if 'BUILD SUCCESS' in log: print('BUILD SUCCESS; listed',len(mine),'files of',PART); break
    errs=collections.OrderedDict()
    for m in re.finditer(r'^\[ERROR\] '+re.escape(PFX)+r'(\S+?\.(?:kt|java))(?::| )\s*[\[(][0-9, ]+[\])]\s*(.*)$',log,re.M):
        rel,msg=m.group(1),m.group(2)
        src='src/main/java/'+rel if os.path.exists(ROOT+'/src/main/java/'+rel) else 'stubs/'+rel
        errs.setdefault(src,[]).append(msg)
    # javac puts the symbol on the next lines
    for m in re.finditer(r'^\[ERROR\] '+re.escape(PFX)+r'(\S+?\.java):\[[0-9,]+\] (.*)\n(?:\[ERROR\]\s+(symbol:.*)\n)?',log,re.M):
        rel=m.group(1); src='src/main/java/'+rel if os.path.exists(ROOT+'/src/main/java/'+rel) else 'stubs/'+rel
        if m.group(3): errs.setdefault(src,[]).insert(0,m.group(3))
    d=load_all(); names={os.path.basename(p).rsplit('.',1)[0]:p for p in d}
    new=0; others=[]
    for src,msgs in errs.items():
        if part(src)!=PART: others.append(src); continue
        if src not in mine: mine[src]=reason(msgs,names); new+=1
    with open(listing,'w') as f:
        for p,r in sorted(mine.items()): f.write(f'{p}  # {r}\n')
    print(f'round {i}: {len(errs)} files with errors, {new} of {PART} newly listed, {len(others)} of other parts', flush=True)
    if others: print('  other parts failing (not listed by me):', ' '.join(others[:10]))
    if new==0:
        print('STUCK: see', f'{BUILD}.settle.log'); break
